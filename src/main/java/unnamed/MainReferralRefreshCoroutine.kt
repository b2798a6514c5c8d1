/*
 * Marks the claim successful in the missions adapter, then has the view model refetch balance and
 * progress.
 */
package unnamed

import com.melnevex.garvato.flow.referral.fragment.MainReferralFragment

internal suspend fun mainReferralRefreshCoroutine(fragment: MainReferralFragment, claimId: String) {
    fragment.missionsAdapter.updateClaimSuccess(claimId)
    fragment.viewModel.fetchSilverCoinBalance()
    fragment.viewModel.fetchMyProgress()
}
