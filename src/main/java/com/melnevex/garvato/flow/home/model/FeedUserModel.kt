/*
 * Holds a feed user as parsed by Gson and passed between Android components as a Parcelable. Every
 * field is nullable and defaults to null, so a missing JSON key stays null. The nested Frame must
 * also be Parcelable for the generated parceling to work.
 */
package com.melnevex.garvato.flow.home.model

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class FeedUserModel(
    @SerializedName("frame")
    var frame: Frame? = null,
    @SerializedName("isBlocked")
    var isBlocked: Int? = null,
    @SerializedName("isProvider")
    var isProvider: Boolean? = null,
    @SerializedName("nickname")
    var nickname: String? = null,
    @SerializedName("profileImageUrl")
    var profileImageUrl: String? = null,
    @SerializedName("userId")
    var userId: Int? = null,
    @SerializedName("username")
    var username: String? = null,
    @SerializedName("verification")
    var verification: Int? = null
): Parcelable
