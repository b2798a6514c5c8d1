/*
 * Holds one live campaign's per-user claim counters parsed by Gson. remainingClaim is kept as sent
 * and is not computed from the others here.
 */
package com.melnevex.garvato.flow.live.model

import com.google.gson.annotations.SerializedName

class ViewLiveGetPointHistoryModel {

    @SerializedName("liveCampaignId")
    var liveCampaignId = 0

    @SerializedName("maxClaimPerUser")
    var maxClaimPerUser = 0

    @SerializedName("currentClaim")
    var currentClaim = 0

    @SerializedName("remainingClaim")
    var remainingClaim = 0
}
