/*
 * Gson-mapped OTP request body holding only a transaction id.
 */
package com.melnevex.garvato.flow.portune.model

import com.google.gson.annotations.SerializedName

class AisOtpRequestModel {
    @SerializedName("transactionId")
    val transactionId: String = ""
}
