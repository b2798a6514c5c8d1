/*
 * Holds one live replay entry as a record that Gson maps from JSON using the SerializedName keys,
 * and that @Parcelize makes Parcelable so it can travel through Android bundles. The nested user
 * and category objects are optional and stay null when absent.
 */
package com.melnevex.garvato.flow.live.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.melnevex.garvato.flow.live.data.model.response.LiveCategoryResponseData
import kotlinx.android.parcel.Parcelize

/**
 * Every parameter has a default, so a missing JSON key keeps "", 0, false or null. The three flags
 * without SerializedName are matched by their property names and are still parcelled.
 */
@Parcelize
data class LiveReplayModel(
    @SerializedName("coverUrl") var coverUrl: String = "",
    @SerializedName("title") var title: String = "",
    @SerializedName("videoUrl") var videoUrl: String = "",
    @SerializedName("isHidden") var isHidden: Boolean = false,
    @SerializedName("user") var user: LiveReplayUserModel? = null,
    @SerializedName("createdDate") var createdDate: String = "",
    @SerializedName("sessionId") var sessionId: Int = 0,
    @SerializedName("duration") var duration: String = "",
    @SerializedName("viewerCount") var viewerCount: Int = 0,
    @SerializedName("upvoteCount") var upvoteCount: Int = 0,
    @SerializedName("receivedCoin") var receivedCoin: Int = 0,
    @SerializedName("newFollowerCount") var newFollowerCount: Int = 0,
    @SerializedName("category") var category: LiveCategoryResponseData? = null,
    var isCreateLive: Boolean = false,
    var isRemove: Boolean = false,
    var isSelected: Boolean = false,
    @SerializedName("permalink")
    var permalink: String? = null
) : Parcelable
