/*
 * Parses an error body with Gson: code, errorCode and message each accept a lower-case or
 * capitalised JSON key, and stay null when absent.
 */
package com.melnevex.garvato.models.response

import com.google.gson.annotations.SerializedName

data class ErrorResponse(
    @SerializedName(
        value = "code",
        alternate = ["Code"]
    ) val code: Int? = null,
    @SerializedName(
        value = "errorCode",
        alternate = ["ErrorCode"]
    ) val errorCode: String? = null,
    @SerializedName(
        value = "message",
        alternate = ["Message"],
    )
    val message: String? = null
)
