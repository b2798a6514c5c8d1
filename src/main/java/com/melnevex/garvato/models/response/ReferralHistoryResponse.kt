package com.melnevex.garvato.models.response

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * One entry of GET user/me/silvercoin/history.
 */
data class ReferralHistoryResponse(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("amount")
    val amount: Int? = null,
    @SerializedName("type")
    val type: ReferralHistoryType? = null,
    @SerializedName("transactionDate")
    val transactionDate: Date? = null
)
