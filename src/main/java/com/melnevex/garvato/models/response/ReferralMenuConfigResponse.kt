/*
 * Gson model for a response with a single nullable flag that defaults to false.
 */
package com.melnevex.garvato.models.response

import com.google.gson.annotations.SerializedName

data class ReferralMenuConfigResponse(
    @SerializedName("enableReferralCodeMenu")
    val enableReferralCodeMenu: Boolean? = false
)
