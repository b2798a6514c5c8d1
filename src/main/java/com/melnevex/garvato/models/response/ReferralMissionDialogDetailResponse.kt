package com.melnevex.garvato.models.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * GET /referral/dialog. Parcelable so it can travel in the dialog's arguments; buttons holds the
 * cancel button first and the confirm button second.
 */
@Parcelize
data class ReferralMissionDialogDetailResponse(
    @SerializedName("missionId")
    val missionId: String? = null,
    @SerializedName("dialogName")
    val dialogName: String? = null,
    @SerializedName("imageUrl")
    val imageUrl: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("buttons")
    val buttons: List<ReferralMissionDialogButtons>? = null,
    @SerializedName("conditions")
    val conditions: List<ReferralMissionDialogConditions>? = null
) : Parcelable
