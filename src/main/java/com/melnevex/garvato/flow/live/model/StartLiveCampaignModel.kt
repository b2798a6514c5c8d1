/*
 * Gson model for a started live campaign; the JSON key id fills periodId, with start log id, timer
 * and points per claim.
 */
package com.melnevex.garvato.flow.live.model

import com.google.gson.annotations.SerializedName

class StartLiveCampaignModel {

    @SerializedName("id")
    var periodId: Int = 0

    @SerializedName("startLogId")
    var startLogId: Int = 0

    @SerializedName("timerPerClaim")
    var timerPerClaim: Int = 0

    @SerializedName("pointPerClaim")
    var pointPerClaim: Int = 0

}
