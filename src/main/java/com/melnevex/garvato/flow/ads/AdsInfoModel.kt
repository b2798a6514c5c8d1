/*
 * Holds ad quota figures read by Gson: an amount, a limit and the number currently used.
 */
package com.melnevex.garvato.flow.ads

import com.google.gson.annotations.SerializedName

class AdsInfoModel {
  @SerializedName("amount") var amount: Int = 0
  @SerializedName("limit") var limit: Int = 0
  @SerializedName("currentlyUsed") var currentlyUsed: Int = 0
}
