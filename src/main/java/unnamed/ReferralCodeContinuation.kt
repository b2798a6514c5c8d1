/*
 * Suspends on the repository's lookup by referral code with null as the code, and returns its
 * result.
 */
package unnamed

import com.melnevex.garvato.flow.referral.repository.ReferralRepositoryImpl

suspend fun loadReferralUser(repository: ReferralRepositoryImpl) =
    repository.fetchUserByReferralCode(null)
