/*
 * Gson-mapped pair of drawId and title, each left null when missing from the JSON.
 */
package com.melnevex.garvato.flow.lottery.model

import com.google.gson.annotations.SerializedName

class LotteryDateModel {

    @SerializedName(value = "drawId")
    var drawId: String? = null

    @SerializedName("title")
    var title: String? = null
}
