/*
 * Gson request body; unless given, each instance gets a fresh random purchaseUuid and a null
 * numeric id.
 */
package com.melnevex.garvato.models.request

import com.google.gson.annotations.SerializedName

import java.util.UUID

data class GBillingGeneratePayloadRequest(
    @SerializedName("appCode") val appCode: String = "GARVATO_402",
    @SerializedName("melnevexNumericId") val melnevexNumericId: Int? = null,
    @SerializedName("purchaseUuid") val purchaseUuid: String = UUID.randomUUID().toString(),
)
