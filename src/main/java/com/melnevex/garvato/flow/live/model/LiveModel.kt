/*
 * Describes one live stream as the app receives it from JSON through Gson and as it is passed
 * between Android components as a Parcelable. Each property except isRemove is bound to a JSON key
 * by its annotation, and isRemove is matched by its own field name. Every constructor parameter
 * has a default, so the class also gets a no-argument constructor on the JVM. Through that
 * constructor, keys missing from the JSON keep these defaults, such as zero counts, null lists and
 * type VIDEO.
 */
package com.melnevex.garvato.flow.live.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.melnevex.garvato.flow.live.data.model.enum_.LiveType
import com.melnevex.garvato.flow.live.data.model.response.LiveCategoryResponseData
import com.melnevex.garvato.services.model.ShortUserModel
import kotlinx.parcelize.Parcelize
import java.util.Date

/**
 * Parcelize generates the parcel code from the primary constructor properties. Every nested type
 * held here, such as the tag, fan, campaign, user and category models, therefore has to be
 * writable to a Parcel as well.
 */
@Parcelize
data class LiveModel(
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("coverImageUrl")
    var coverImageUrl: String? = null,
    @SerializedName("liveFrameImageUrl")
    var liveFrameImageUrl: String? = null,

    @SerializedName("status")
    var status: Int = 0,
    @SerializedName("revenue")
    var revenue: Double = 0.0,
    @SerializedName("tags")
    var tagsModelList: List<TagsModel>? = null,
    @SerializedName("isPrivate")
    var isPrivate: Boolean = false,
    @SerializedName("price")
    var price: Int = 0,
    @SerializedName("user")
    var liveUserModel: ShortUserModel? = null,
    @SerializedName("isUnlocked")
    var isUnlocked: Boolean = false,
    @SerializedName("isPaid")
    var isPaid: Boolean = false,
    @SerializedName("viewers")
    var viewers: Int = 0,
    @SerializedName("topFans")
    var topFans: List<TopFansModel>? = null,

    @SerializedName("commentCount")
    var commentCount: Int = 0,
    @SerializedName("shareCount")
    var shareCount: Int = 0,
    @SerializedName("verification")
    var verification: Int = 0,
    @SerializedName("upvoteCount")
    var upvoteCount: Int = 0,
    @SerializedName("campaigns")
    var campaigns: List<LiveCampaignModel>? = null,
    @SerializedName("category")
    var category: LiveCategoryResponseData? = null,
    @SerializedName("videoUrl")
    var videoUrl: String? = null,
    @SerializedName("duration")
    var duration: String? = null,

    @SerializedName("currentViewerCount")
    var currentViewerCount: Int = 0,

    @SerializedName("startDate")
    var startDate: Date? = null,
    @SerializedName("support")
    var support: Int = 0,
    @SerializedName("welcomeMessage")
    var welcomeMessage: String? = null,
    @SerializedName("liveplayUrl")
    var livePlayUrl: String? = null,

    @SerializedName("type")
    var type: LiveType = LiveType.VIDEO,

    var isRemove: Boolean = false,
    @SerializedName("permalink")
    var permalink: String? = null
) : Parcelable
