/*
 * One Gson-mapped search hit, pairing a relevance score with an untyped source.
 */
package com.melnevex.garvato.flow.search.data.model.response

import com.google.gson.annotations.SerializedName

data class SearchResultItem(
    @SerializedName("score")
    val score: Double?,
    @SerializedName("source")
    val source: Any?
)
