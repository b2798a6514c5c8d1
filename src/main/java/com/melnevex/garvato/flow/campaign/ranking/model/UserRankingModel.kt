/*
 * Describes one ranked user. Gson fills it from JSON keys named by @SerializedName, and @Parcelize
 * makes it Parcelable so it can be passed between Android components. All fields are nullable, and
 * frame defaults to null when omitted in Kotlin.
 */
package com.melnevex.garvato.flow.campaign.ranking.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.melnevex.garvato.services.model.FrameModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserRankingModel(
        @SerializedName("isBlocked") val isBlocked: Int?,
        @SerializedName("nickname") val nickname: String?,
        @SerializedName("profileImageUrl") val profileImageUrl: String?,
        @SerializedName("userId") val userId: Int?,
        @SerializedName("username") val username: String?,
        @SerializedName("verification") val verification: Int?,
        @SerializedName("frame") val frame: FrameModel? = null
) : Parcelable
