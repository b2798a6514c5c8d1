/*
 * Formats the referral apply period into caller text, or returns null.
 */
package com.melnevex.garvato.flow.referral.domain

interface FetchReferralApplyPeriodDaysUseCase {

    suspend fun execute(text: String): String?
}
