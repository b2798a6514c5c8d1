/*
 * Describes one user entry with a follow flag, as Gson reads it from JSON. @Parcelize generates
 * the Parcel code from the constructor properties, and every field has a default, so absent keys
 * leave 0, null or false.
 */
package com.melnevex.garvato.services.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class FollowModel(
    @SerializedName("userId")
    var userId: Int = 0,

    @SerializedName("nickname")
    var nickname: String? = null,

    @SerializedName("gender")
    var gender: String? = null,

    @SerializedName("level")
    var level: Int = 0,

    @SerializedName("profileImageUrl")
    var profileImageUrl: String? = null,

    @SerializedName("isFollowing")
    var isFollowing: Boolean = false,

    @SerializedName("signature")
    var signature: String? = null,

    @SerializedName("verification")
    var verification: Int = 0
) : Parcelable
