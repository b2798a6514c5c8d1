package com.melnevex.garvato.models.response

import java.util.Date

/**
 * A history entry as the history list shows it.
 */
data class ReferralHistoryData(
    val id: String?,
    val title: String?,
    val description: String?,
    val amount: Int?,
    val type: ReferralHistoryType?,
    val transactionDate: Date?
)
