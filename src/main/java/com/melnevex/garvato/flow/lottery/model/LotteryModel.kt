/*
 * Gson-mapped draw record: the key drawId fills id and prizes fills rewards, a nullable list of
 * LotteryRewardModel, while the other fields map by their own names.
 */
package com.melnevex.garvato.flow.lottery.model

import com.google.gson.annotations.SerializedName

class LotteryModel {

    @SerializedName(value = "drawId")
    var id: String? = null

    @SerializedName("title")
    var title: String? = null

    @SerializedName("description")
    var description: String? = null

    @SerializedName("date")
    var date: String? = null

    @SerializedName("imageUrl")
    var imageUrl: String? = null

    @SerializedName("prizes")
    var rewards: List<LotteryRewardModel>? = null
}
