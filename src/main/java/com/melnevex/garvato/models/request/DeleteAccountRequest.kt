/*
 * Payload for deleting an account, with the reason serialised under "reason".
 */
package com.melnevex.garvato.models.request

import com.google.gson.annotations.SerializedName

data class DeleteAccountRequest(
    @SerializedName("reason")
    val reason: String
)
