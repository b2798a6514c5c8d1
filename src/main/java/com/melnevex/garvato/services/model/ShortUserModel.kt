/*
 * Holds one user's summary as a data class that Gson fills from JSON keys named in SerializedName
 * and that Android can pass between components as a Parcelable. Because every constructor
 * parameter has a default, Kotlin adds a no-argument constructor, so keys missing from the JSON
 * keep those defaults.
 */
package com.melnevex.garvato.services.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.melnevex.garvato.flow.login.model.auth.UserStatus
import com.melnevex.garvato.flow.userprofile.model.SkillModel
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the Parcel writing and reading for every constructor property, including the
 * nested skill, frame and status models. Most fields are var so screens can change them after
 * parsing, while frame and status stay fixed. isFollowLoading has no SerializedName, so Gson
 * matches it by its field name and otherwise leaves it false. mgpoint is a nullable Int, so a
 * missing key stays null and can be told apart from a real 0.
 */
@Parcelize
data class ShortUserModel (
        @SerializedName("fromLastestRank") var fromLastestRank: Int = 0,
        @SerializedName("currentRank") var currentRank: Int = 0,
        @SerializedName("userId") var userId: Int = 0,
        @SerializedName("id") var id: Int = 0,
        @SerializedName("isFollowing") var isFollowing: Boolean = false,
        @SerializedName("nickname") var nickname: String? = null,
        @SerializedName("profileImageUrl") var profileImageUrl: String? = null,
        @SerializedName("signature") var signature: String? = null,
        @SerializedName("isCallEnable") var isCallEnable: Boolean = false,
        @SerializedName("summary") var summary: String? = null,
        @SerializedName("isProvider") var isProvider: Boolean = false,
        @SerializedName("isRestricted") var isRestricted: Boolean = false,
        @SerializedName("verification") var verification: Int = 0,
        @SerializedName("username") var username: String? = null,
        @SerializedName("answerCount") var answerCount: Int = 0,
        @SerializedName("followerCount") var followerCount: Int = 0,
        @SerializedName("rating") var rating: Float = 0.0f,
        @SerializedName("liveStatus") var liveStatus: Int = 0,
        @SerializedName("videoCallPricePerMins") var videoCallPricePerMins: Int = 0,
        @SerializedName("skills") var shortSkillModelList: List<SkillModel>? = null,
        @SerializedName("frame") val frame: FrameModel? = null,
        @SerializedName("status") val status: UserStatus? = null,
        var isFollowLoading: Boolean = false,
        /** The teller's monthly points (the monthly ranking's own row). */
        @SerializedName("mgpoint") var mgpoint: Int? = null
) : Parcelable
