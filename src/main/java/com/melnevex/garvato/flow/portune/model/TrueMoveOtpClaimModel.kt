/*
 * Carries the result of an OTP claim: a success flag, plus a transaction id and a message that
 * Gson may set to null.
 */
package com.melnevex.garvato.flow.portune.model

import com.google.gson.annotations.SerializedName

class TrueMoveOtpClaimModel {
    @SerializedName("isSuccess")
    var isSuccess: Boolean = false
    @SerializedName("transactionId")
    var transactionId: String? = ""
    @SerializedName("message")
    var message: String? = ""
}
