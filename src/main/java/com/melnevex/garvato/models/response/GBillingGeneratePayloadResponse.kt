/*
 * Wraps a billing payload reply parsed by Gson: a nullable PayloadValue under "data" and a
 * nullable "apiVersion" string.
 */
package com.melnevex.garvato.models.response

import com.google.gson.annotations.SerializedName

data class GBillingGeneratePayloadResponse(
    @SerializedName("data")
    val data: PayloadValue? = null,
    @SerializedName("apiVersion")
    val apiVersion: String? = null,
)
