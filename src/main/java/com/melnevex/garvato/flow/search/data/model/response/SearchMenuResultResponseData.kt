/*
 * Gson fills these nullable fields from the matching JSON keys; order appears here but not in
 * SearchMenuResultData.
 */
package com.melnevex.garvato.flow.search.data.model.response

import com.google.gson.annotations.SerializedName

data class SearchMenuResultResponseData(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("isActive")
    val isActive: Boolean?,
    @SerializedName("order")
    val order: Int?
)
