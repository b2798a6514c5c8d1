/*
 * Holds a user's profile as read from JSON by Gson, each key named in @SerializedName, and lets it
 * pass between Android components as a Parcelable. Every property has a default, so keys absent
 * from the JSON leave 0, 0.0f, false or null.
 */
package com.melnevex.garvato.flow.horobox.model.qa

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Properties are var, so a shown profile can be changed in place, such as flipping isFollowing,
 * without building a new copy.
 */
@Parcelize
data class QuestionUserInfoModel(
    @SerializedName("userId") var userId: Int = 0,
    @SerializedName("isFollowing") var isFollowing: Boolean = false,
    @SerializedName("nickname") var nickname: String? = null,
    @SerializedName("profileImageUrl") var profileImageUrl: String? = null,
    @SerializedName("signature") var signature: String? = null,
    @SerializedName("isProvider") var isProvider: Boolean = false,

    //User Extra Info
    @SerializedName("username") var username: String? = null,
    @SerializedName("answerCount") var answerCount: Int = 0,
    @SerializedName("followerCount") var followerCount: Int = 0,
    @SerializedName("rating") var rating: Float = 0.0f,
    @SerializedName("liveStatus") var liveStatus: Int = 0,
    @SerializedName("videoCallPricePerMins") var videoCallPricePerMins: Int = 0,
    @SerializedName("verification") var verification: Int = 0
) : Parcelable
