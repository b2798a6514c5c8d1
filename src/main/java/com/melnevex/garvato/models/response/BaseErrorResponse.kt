/*
 * Wraps the error payload of a failed reply, which Gson reads from either an "error" or an "Error"
 * key.
 */
package com.melnevex.garvato.models.response

import com.google.gson.annotations.SerializedName

data class BaseErrorResponse(
        @SerializedName(value = "error", alternate = ["Error"])
        val error: ErrorResponse? = null
) {
    override fun toString(): String {
        return "BaseErrorResponse(error=$error)"
    }
}
