/*
 * A suspending call that returns the repository's fetchReferralDialogDetail result unchanged.
 */
package unnamed

import com.melnevex.garvato.flow.referral.repository.ReferralRepositoryImpl

suspend fun ReferralRepositoryImpl.fetchReferralDialogDetailContinuation() = fetchReferralDialogDetail()
