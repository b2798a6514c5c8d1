/*
 * Fetches the apply period from the repository and formats it into the caller's text, returning
 * null when the fetch fails or the period is missing.
 */
package com.melnevex.garvato.flow.referral.domain

import com.melnevex.garvato.flow.referral.repository.ReferralRepository
import com.melnevex.garvato.utils.ResultSuccess

class FetchReferralApplyPeriodDaysUseCaseImpl(
    private val repository: ReferralRepository
) : FetchReferralApplyPeriodDaysUseCase {

    override suspend fun execute(text: String): String? {
        val result = repository.fetchApplyPeriodDays()
        return if (result is ResultSuccess) {
            result.item?.applyPeriodDays?.let {
                // For text "Valid for %d days" and a period of 7, this returns "Valid for 7 days";
                // String.format uses the default locale.
                String.format(text, it.toInt())
            }
        } else null
    }
}
