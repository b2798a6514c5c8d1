/*
 * Holds one village member record as read from JSON, with each property tied to its JSON key by
 * @SerializedName, and made Parcelable so a member can be passed inside a Bundle or Intent.
 */
package com.melnevex.garvato.flow.village.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import java.util.Date

/**
 * followerCount and answerCount have no defaults, so Kotlin callers must always pass them;
 * isFollowing is the only var, so it can be flipped in place after loading.
 */
@Parcelize
data class VillageMember(
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("userId")
    val userId: Int = 0,
    @SerializedName("nickname")
    val nickname: String? = null,
    @SerializedName("profileImageUrl")
    val profileImageUrl: String? = null,
    @SerializedName("villageId")
    val villageId: Int = 0,
    @SerializedName("isTeamLeader")
    val isTeamLeader: Boolean = false,
    @SerializedName("status")
    val status: Int = 1,
    @SerializedName("isActive")
    val isActive: Boolean = false,
    @SerializedName("followerCount")
    val followerCount: Int,
    @SerializedName("answerCount")
    val answerCount: Int,
    @SerializedName("rating")
    val rating: Float = 0f,
    @SerializedName("isFollowing")
    var isFollowing: Boolean = false,
    @SerializedName("createdDate")
    val createdDate: Date? = null,
    @SerializedName("modifiedDate")
    val modifiedDate: Date? = null

) : Parcelable
