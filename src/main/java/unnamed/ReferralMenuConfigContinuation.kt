/*
 * Lets a caller suspend until the referral menu configuration fetch returns its result.
 */
package unnamed

import com.melnevex.garvato.flow.referral.repository.ReferralRepositoryImpl

// Resumes ReferralRepositoryImpl.fetchReferralMenuConfig()
class ReferralMenuConfigContinuation(private val repository: ReferralRepositoryImpl) {
    suspend fun load() = repository.fetchReferralMenuConfig()
}
