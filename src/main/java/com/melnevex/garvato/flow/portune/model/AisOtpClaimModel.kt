/*
 * Gson-mapped OTP claim result; isSuccess stays false when the JSON omits it.
 */
package com.melnevex.garvato.flow.portune.model

import com.google.gson.annotations.SerializedName

class AisOtpClaimModel {
    @SerializedName("transactionId")
    var transactionId: String? = ""

    @SerializedName("isSuccess")
    var isSuccess: Boolean = false

    @SerializedName("message")
    var message: String? = ""
}
