/*
 * Gson maps the JSON "key" and "docCount" fields into nullable properties, and Parcelize lets
 * instances travel in a Bundle.
 */
package com.melnevex.garvato.flow.search.data.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class SearchPopularResponseData(
    @SerializedName("key")
    val key: String?,
    @SerializedName("docCount")
    val docCount: Int?
) : Parcelable
