/*
 * Holds one timeline search hit whose nullable FeedModelOld Gson reads from "source", made
 * parcelable through the kotlinx.android.parcel Parcelize annotation.
 */
package com.melnevex.garvato.flow.search.data.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.melnevex.garvato.flow.home.model.FeedModelOld
import kotlinx.android.parcel.Parcelize

@Parcelize
data class SearchTimelineResponseData(
    @SerializedName("source")
    val source: FeedModelOld?
) : Parcelable
