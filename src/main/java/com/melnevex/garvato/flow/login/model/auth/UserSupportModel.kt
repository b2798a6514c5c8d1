/*
 * Carries one user's profile, follow and support fields, filled by Gson under the @SerializedName
 * keys and made Parcelable through kotlinx.parcelize. Every constructor parameter has a default,
 * so Kotlin emits a no-arg constructor, and fields missing from the JSON keep these defaults.
 */
package com.melnevex.garvato.flow.login.model.auth

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.melnevex.garvato.flow.userprofile.model.SkillModel
import kotlinx.parcelize.Parcelize

/**
 * skillModelList stays null when "skills" is absent, so callers must treat null apart from an
 * empty list.
 */
@Parcelize
data class UserSupportModel(
    @SerializedName("userId")
    var userId: Int = 0,
    @SerializedName("isFollowing")
    var isFollowing: Boolean = false,
    @SerializedName("nickname")
    var nickname: String? = null,
    @SerializedName("profileImageUrl")
    var profileImageUrl: String? = null,
    @SerializedName("signature")
    var signature: String? = null,
    @SerializedName("isProvider")
    var isProvider: Boolean = false,
    @SerializedName("username")
    var username: String? = null,
    @SerializedName("answerCount")
    var answerCount: Int = 0,
    @SerializedName("followerCount")
    var followerCount: Int = 0,
    @SerializedName("rating")
    var rating: Float = 0f,

    @SerializedName("liveStatus")
    var liveStatus: Int = 0,

    @SerializedName("videoCallPricePerMins")
    var videoCallPricePerMins: Int = 0,

    @SerializedName("isSupport")
    var isSupport: Boolean = false,

    @SerializedName("skills")
    var skillModelList : List<SkillModel>? = null,
) : Parcelable {
    /**
     * Widens the stored Float on each read, keeping its binary value, so 4.7f reads as about
     * 4.6999998 rather than 4.7.
     */
    val ratingAsDouble: Double
        get() = rating.toDouble()
}
