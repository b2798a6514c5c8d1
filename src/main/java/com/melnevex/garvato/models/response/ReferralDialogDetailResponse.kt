package com.melnevex.garvato.models.response

import com.google.gson.annotations.SerializedName

/**
 * GET /referral/welcome: the picture and message of the dialog shown to an invited user.
 */
data class ReferralDialogDetailResponse(
    @SerializedName("dialogImageUrl")
    val dialogImageUrl: String? = null,
    @SerializedName("dialogMessage")
    val dialogMessage: String? = null
)
