/*
 * Holds the reply to a coin recharge, with the amount received and a message for the user, both
 * nullable.
 */
package com.melnevex.garvato.models.response

import com.google.gson.annotations.SerializedName

data class RechargeCoinResponse(
    @SerializedName("receivedAmount")
    val receivedAmount: Int? = null,
    @SerializedName("userMessage")
    val userMessage: String? = null
)
