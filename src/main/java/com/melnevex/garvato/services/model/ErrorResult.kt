/*
 * Top-level error envelope, read from either "error" or "Error", plus fixed message strings.
 */
package com.melnevex.garvato.services.model

import com.google.gson.annotations.SerializedName

class ErrorResult {

    @SerializedName(value = "error", alternate = ["Error"])
    var data: ErrorModel? = null

    companion object {
        /**
         * Exact, case-sensitive texts; BANED_ACCOUNT keeps its spelling as written.
         */
        const val TOKEN_EXPIRED = "Token expired"
        const val BANED_ACCOUNT = "suspended account"
        const val INVALID_REFRESH_TOKEN = "Invalid refresh token"
    }

}
