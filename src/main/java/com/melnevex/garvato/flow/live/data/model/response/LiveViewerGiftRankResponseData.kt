/*
 * Gson model of one viewer's row in a live gift ranking.
 */
package com.melnevex.garvato.flow.live.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Each row pairs the viewer's identity fields with a support count; isBlocked and verification
 * come as Int values while isProvider comes as a JSON boolean.
 */
data class LiveViewerGiftRankResponseData(
    @SerializedName("isBlocked")
    val isBlocked: Int,
    @SerializedName("isProvider")
    val isProvider: Boolean,
    @SerializedName("nickname")
    val nickname: String,
    @SerializedName("profileImageUrl")
    val profileImageUrl: String,
    @SerializedName("support")
    val support: Int,
    @SerializedName("userId")
    val userId: Int,
    @SerializedName("username")
    val username: String,
    @SerializedName("verification")
    val verification: Int
)
