/*
 * Two silver coin amounts that Gson reads from a referral reward reply; absent keys stay null.
 */
package com.melnevex.garvato.models.response

import com.google.gson.annotations.SerializedName

data class ReferralReward (
    @SerializedName("referralSilverCoinAmount") val referralSilverCoinAmount : Int? = null,
    @SerializedName("silverCoinAmount") val silverCoinAmount : Int? = null
)
