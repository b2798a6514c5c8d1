/*
 * Holds one comment on a feed post, read by Gson through the SerializedName keys and passed
 * between Android components as a Parcelable.
 */
package com.melnevex.garvato.flow.home.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Comment(
    @SerializedName("content") var content: Content? = null,
    @SerializedName("createDate") var createDate: String = "",
    @SerializedName("id") var id: Int = 0,
    @SerializedName("postId") var postId: String = "",
    @SerializedName("user") var user: FeedUserModel? = null
) : Parcelable
