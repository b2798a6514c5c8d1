/*
 * Describes the user attached to a replay, mapped from JSON by the SerializedName keys and
 * Parcelable so it can be parcelled inside LiveReplayModel.
 */
package com.melnevex.garvato.flow.live.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Every property has a default, so a missing key leaves 0 or "" rather than null.
 */
@Parcelize
data class LiveReplayUserModel(
    @SerializedName("userId") var userId: Int = 0,
    @SerializedName("nickname") var nickname: String = "",
    @SerializedName("profileImageUrl") var profileImageUrl: String = "",
    @SerializedName("username") var username: String = "",
    @SerializedName("verification") var verification: Int = 0
) : Parcelable
