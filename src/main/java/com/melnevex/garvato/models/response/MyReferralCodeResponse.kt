/*
 * Gson fills referralCode from the response, leaving it null when absent.
 */
package com.melnevex.garvato.models.response

import com.google.gson.annotations.SerializedName

data class MyReferralCodeResponse(
    @SerializedName("referralCode")
    val referralCode: String? = null
)
