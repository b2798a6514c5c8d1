package com.melnevex.garvato.models.response

import com.google.gson.annotations.SerializedName

/**
 * One mission of GET /referral/missions. isSuccess means the mission is done and its reward can be
 * claimed; isClaim is set once the reward is taken.
 */
data class ReferralMissionResponse(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("labelText")
    val labelText: String? = null,
    @SerializedName("actionUrl")
    val actionUrl: String? = null,
    @SerializedName("isSuccess")
    val isSuccess: Boolean? = null,
    @SerializedName("isClaim")
    var isClaim: Boolean? = null
)
