/*
 * Gson target for one search response group of scored hits.
 */
package com.melnevex.garvato.flow.search.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * maxScore sits beside the hit list, and every field and list element may be null.
 */
data class SearchResultResponseData(
    @SerializedName("actionUrl")
    val actionUrl: String?,
    @SerializedName("items")
    val items: List<SearchResultItem?>?,
    @SerializedName("maxScore")
    val maxScore: Double?,
    @SerializedName("type")
    val type: String?
)
