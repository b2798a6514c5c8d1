package unnamed

import com.melnevex.garvato.flow.referral.viewmodel.MainReferralViewModel

/**
 * Suspends until the silver coin balance fetch returns and discards its result.
 */
internal suspend fun MainReferralViewModel.`silverCoinBalanceLambda`() {
    this.fetchSilverCoinBalance()
}
