/*
 * Gson request body pairing in-app purchase data with its signature, plus a fixed app code.
 */
package com.melnevex.garvato.models.request

import com.google.gson.annotations.SerializedName

data class RechargeCoinRequest(@field:SerializedName("inAppPurchaseData")
                               var inAppPurchaseData: String? = null,
                               @field:SerializedName("inAppPurchaseDataSignature")
                               var inAppPurchaseDataSignature: String? = null,
                               @field:SerializedName("appCode")
                               val appCode: String = "GARVATO_412")
