/*
 * Gson-mapped prize entry: the keys prizeId, numberOfPrizes and payouts fill id, amount and prize,
 * and lotterys is read from either a lotterys or a lottos key.
 */
package com.melnevex.garvato.flow.lottery.model

import com.google.gson.annotations.SerializedName

class LotteryRewardModel {

    @SerializedName("prizeId")
    var id: String? = null

    @SerializedName("numberOfPrizes")
    var amount: Int = 0

    @SerializedName("payouts")
    var prize: Int = 0

    @SerializedName("name")
    var name: String? = null

    @SerializedName(value = "lotterys", alternate = ["lottos"])
    var lotterys: List<String>? = null
}
