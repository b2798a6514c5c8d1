/*
 * Holds a report's optional comment and image URL plus a numeric type, with Gson annotations
 * pinning the JSON keys.
 */
package com.melnevex.garvato.models.request

import com.google.gson.annotations.SerializedName

data class ReportPostRequest(
    @SerializedName("comment")
    val comment: String? = null,
    @SerializedName("imageUrl")
    val imageUrl: String? = null,
    @SerializedName("type")
    val type: Int = 0
)
