/*
 * Holds one dialog button's text and two nullable URLs, filled from JSON by Gson and made
 * Parcelable through @Parcelize so it can be passed in Android bundles.
 */
package com.melnevex.garvato.models.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ReferralMissionDialogButtons(
    @SerializedName("text")
    val text: String?,
    @SerializedName("actionUrl")
    val actionUrl: String?,
    @SerializedName("callbackActionUrl")
    val callbackActionUrl: String?
) : Parcelable
