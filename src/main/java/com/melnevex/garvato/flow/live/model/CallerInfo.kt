/*
 * Parcelable caller profile read by Gson. Each field accepts either a camelCase or a capitalised
 * JSON key. Because every parameter has a default, keys missing from the JSON leave 0 or null.
 */
package com.melnevex.garvato.flow.live.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class CallerInfo(
    @SerializedName(value = "userId", alternate = ["UserId"])
    var userId: Int = 0,
    @SerializedName(value = "nickname", alternate = ["Nickname"])
    var nickname: String? = null,
    @SerializedName(value = "profileImageUrl", alternate = ["ProfileImageUrl"])
    var profileImageUrl: String? = null,
    @SerializedName(value = "liveStatus", alternate = ["LiveStatus"])
    var liveStatus: Int = 0
) : Parcelable
