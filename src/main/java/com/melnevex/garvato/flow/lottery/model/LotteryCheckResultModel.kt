/*
 * Gson-mapped result holder: the JSON key payouts fills prize, while lotto and name map by their
 * own names.
 */
package com.melnevex.garvato.flow.lottery.model

import com.google.gson.annotations.SerializedName

class LotteryCheckResultModel {

    @SerializedName("lotto")
    var lotto: String? = null

    @SerializedName("payouts")
    var prize: Int = 0

    @SerializedName("name")
    var name: String? = null
}
