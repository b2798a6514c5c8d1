/*
 * Result of a point claim as Gson maps it: the claim id, the amount and the number of claims that
 * remain.
 */
package com.melnevex.garvato.flow.live.model

import com.google.gson.annotations.SerializedName

class LiveGetPointClaimModel {
    @SerializedName("id")
    var id: Int = 0

    @SerializedName("amount")
    var amount: Int = 0

    @SerializedName("remainingClaim")
    var remainingClaim: Int = 0
}
