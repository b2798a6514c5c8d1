/*
 * Wraps an error body found under the key Error, error or errors.
 */
package com.melnevex.garvato.services.model

import com.google.gson.annotations.SerializedName

data class ResponseErrorResult(
    @SerializedName(value = "Error", alternate = ["error", "errors"])
    var responseErrorModel: ResponseErrorModel? = null
)
