/*
 * Holds an OTP request response whose two values Gson sets by reflection, since neither has a
 * public setter.
 */
package com.melnevex.garvato.flow.portune.model

import com.google.gson.annotations.SerializedName
import java.util.Date

class TrueMoveOtpRequestModel {
    @SerializedName("transactionId")
    val transactionId: String = ""

    @SerializedName("expireDateTime")
    var expireDateTime: Date? = null
        private set
}
