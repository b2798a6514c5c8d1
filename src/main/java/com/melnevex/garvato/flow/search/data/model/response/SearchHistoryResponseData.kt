/*
 * Holds one search-history entry that Gson fills from the annotated JSON keys, leaving null for
 * any key that is absent; Parcelize lets it travel in a Bundle.
 */
package com.melnevex.garvato.flow.search.data.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class SearchHistoryResponseData(
    @SerializedName("date")
    val date: String?,
    @SerializedName("keyword")
    val keyword: String?,
    @SerializedName("query")
    val query: String?,
    @SerializedName("suggest")
    val suggest: SearchSuggest?,
    @SerializedName("userId")
    val userId: Int?
) : Parcelable
