/*
 * Gson model of a rewarded points result: an amount, a transaction id and a currency.
 */
package com.melnevex.garvato.flow.ads

import com.google.gson.annotations.SerializedName

class RewardedPointModel {
  @SerializedName("amount") var amount: Int = 0
  @SerializedName("transactionId") var transactionId: String? = ""
  @SerializedName("currency") var currency: String? = ""
}
