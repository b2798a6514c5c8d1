/*
 * Gson-mapped, Parcelable set of three optional strings giving a referenced object's id, type and
 * state.
 */
package com.melnevex.garvato.models.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Every field defaults to null, so callers may set only some of them.
 */
@Parcelize
data class ReferralMissionDialogConditions(
    @SerializedName("refObjectId")
    val refObjectId: String? = null,
    @SerializedName("refObjectType")
    val refObjectType: String? = null,
    @SerializedName("refObjectState")
    val refObjectState: String? = null
) : Parcelable
