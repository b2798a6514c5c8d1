/*
 * Holds one user's profile as mapped from JSON by Gson through the @SerializedName keys, and is
 * parcelable, so it can be passed between Android components. Every constructor parameter has a
 * default, so Kotlin also emits a no-argument constructor, and keys missing from the JSON keep
 * those defaults. The JSON key "skills" fills skillModelList. The methods below derive display
 * strings from the count and rating fields, and boolean checks from status.
 */
package com.melnevex.garvato.flow.login.model.auth

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.melnevex.garvato.flow.userprofile.model.SkillModel
import com.melnevex.garvato.helper.NumberFormatHelper
import com.melnevex.garvato.services.model.FrameModel
import com.melnevex.garvato.services.model.enums.VerifyMobileStatus
import java.util.Date
import kotlinx.parcelize.Parcelize

/**
 * As a data class, equals, hashCode and copy cover every constructor property, and all of them are
 * var. Changing a field after the object is stored in a hash-based collection changes its hash.
 * copy() shares references such as skillModelList and frame rather than duplicating them.
 */
@Parcelize
data class UserModel(
    @SerializedName("monthlyRevenue")
    var monthlyRevenue: Float = 0f,

    @SerializedName("isFollowing")
    var isFollowing: Boolean = false,

    @SerializedName("isAdmin")
    var isAdmin: Boolean = false,

    @SerializedName("emailVerifiedState")
    var emailVerifiedState: Int = 0,

    @SerializedName("mobileVerifiedState")
    var mobileVerifiedState: VerifyMobileStatus = VerifyMobileStatus.NO_DATA,

    @SerializedName("isGlobalTester")
    var isGlobalTester: Boolean = false,

    @SerializedName("isSupport")
    var isSupport: Boolean = false,

    @SerializedName("nickname")
    var nickname: String? = null,

    @SerializedName("nextNicknameUpdateDateTime")
    var nextNicknameUpdateDateTime: Date? = null,

    @SerializedName("isAnyBannedServices")
    var isAnyBannedServices: Boolean = false,

    @SerializedName("level")
    var level: Int = 0,

    @SerializedName("signature")
    var signature: String? = null,

    @SerializedName("profileImageUrl")
    var profileImageUrl: String? = null,

    @SerializedName("coverImageUrl")
    var coverImageUrl: String? = null,

    @SerializedName("introVideoUrl")
    var introVideoUrl: String? = null,

    @SerializedName("userId")
    var userId: Int = 0,

    @SerializedName("isCallEnable")
    var isCallEnable: Boolean = false,

    @SerializedName("summary")
    var summary: String? = null,

    @SerializedName("isGuest")
    var isGuest: Boolean = false,

    @SerializedName("melnevexNumericId")
    var melnevexNumericId: Int = 0,

    @SerializedName("marble")
    var marble: Int = 0,

    @SerializedName("key")
    var key: Int = 0,

    @SerializedName("followingCount")
    var followingCount: Int = 0,

    @SerializedName("followerCount")
    var followerCount: Int = 0,

    @SerializedName("postCount")
    var postCount: Int = 0,

    @SerializedName("liveSpan")
    var liveSpan: String? = null,

    @SerializedName("liveMinutes")
    var liveMinutes: String? = null,

    @SerializedName("isProvider")
    var isProvider: Boolean = false,

    @SerializedName("isRestricted")
    var isRestricted: Boolean = false,

    @SerializedName("username")
    var username: String? = null,

    @SerializedName("answerCount")
    var answerCount: Int = 0,

    @SerializedName("liveStatus")
    var liveStatus: Int = 0,

    @SerializedName("facebook")
    var facebook: String? = null,

    @SerializedName("lineId")
    var lineId: String? = null,

    @SerializedName("etcUrl")
    var etcUrl: String? = null,

    @SerializedName("videoCallPricePerMins")
    var videoCallPricePerMins: Int = 0,

    @SerializedName("currentLiveId")
    var currentLiveId: Int = 0,

    @SerializedName("rating")
    var rating: Float = 0f,

    @SerializedName("skills")
    var skillModelList: List<SkillModel>? = null,

    @SerializedName("lastActive")
    var lastActive: String? = null,

    @SerializedName("responseRate")
    var responseRate: Float = 0f,

    @SerializedName("averageResponseTime")
    var averageResponseTime: String? = null,

    @SerializedName("verification")
    var verification: Int = 0,

    @SerializedName("status")
    var status: UserStatus? = null,

    @SerializedName("frame")
    var frame: FrameModel? = null

) : Parcelable {

    // The count is passed to NumberFormatHelper together with 1000. The formatting rule lives in
    // that helper, not here.
    fun getAnswerCountString(): String {
        return NumberFormatHelper.getNumberWithSuffix(answerCount, 1000)
    }

    // Uses the same helper and the same 1000 argument as the answer count, so both counts display
    // alike.
    fun getFollowerCountString(): String {
        return NumberFormatHelper.getNumberWithSuffix(followerCount, 1000)
    }

    fun getFollowingCountString(): String {
        return NumberFormatHelper.getNumberWithSuffix(followingCount, 1000)
    }

    // Unlike the other counts, this skips the suffix helper, so a postCount of 1500 is returned as
    // "1500".
    fun getPostCountString(): String {
        return postCount.toString()
    }

    // Formatting of the float rating is delegated to NumberFormatHelper with the argument 1.
    fun getRatingString(): String {
        return NumberFormatHelper.getDecimalFloat(1, rating)
    }

    // When status is null, which is its default when the JSON omits it, this check and the two
    // below all return false.
    fun isDeleted(): Boolean {
        return status == UserStatus.DELETED
    }

    // Compares by enum identity, so only an exact DISABLED value matches.
    fun isDisabled(): Boolean {
        return status == UserStatus.DISABLED
    }

    // Only INACTIVE matches. DELETED and DISABLED are reported by the separate checks above.
    fun isInActive(): Boolean {
        return status == UserStatus.INACTIVE
    }
}
