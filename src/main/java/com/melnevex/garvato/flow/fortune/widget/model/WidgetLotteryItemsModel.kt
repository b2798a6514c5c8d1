/*
 * Models a lottery widget item for Gson; two of its properties take JSON keys that differ from
 * their names.
 */
package com.melnevex.garvato.flow.fortune.widget.model

import com.google.gson.annotations.SerializedName

class WidgetLotteryItemsModel : BaseWidgetItemsModel() {
    /**
     * Filled from the payouts key.
     */
    @SerializedName("payouts")
    var prize: Int = 0

    @SerializedName("lottos")
    var lottos: List<String>? = null

    /**
     * Filled from the numberOfPrizes key.
     */
    @SerializedName("numberOfPrizes")
    var amount: Int = 0

    @SerializedName("name")
    var name: String = ""

    @SerializedName("isRecommend")
    var isRecommend: Boolean = false
}
