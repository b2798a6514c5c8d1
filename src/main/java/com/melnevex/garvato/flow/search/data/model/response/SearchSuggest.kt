/*
 * Gson and Parcelable model of one suggestion entry: its input phrases, weight and SearchContexts.
 */
package com.melnevex.garvato.flow.search.data.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class SearchSuggest(
    @SerializedName("contexts")
    val contexts: SearchContexts?,
    @SerializedName("input")
    val input: List<String?>?,
    @SerializedName("weight")
    val weight: Int?
) : Parcelable
