package com.melnevex.garvato.models.response

import com.google.gson.annotations.SerializedName

/**
 * GET /referral/term: how the referral works for the user and for the friend, and the terms text.
 */
data class ReferralHowToAndTermResponse(
    @SerializedName("referralHowTo")
    val referralHowTo: ReferralHowTo? = null,
    @SerializedName("term")
    val term: String? = null
) {
    data class ReferralHowTo(
        @SerializedName("me")
        val me: ReferralHowToItem? = null,
        @SerializedName("friend")
        val friend: ReferralHowToItem? = null
    )

    data class ReferralHowToItem(
        @SerializedName("imageUrl")
        val imageUrl: String? = null,
        @SerializedName("text")
        val text: String? = null
    )
}
