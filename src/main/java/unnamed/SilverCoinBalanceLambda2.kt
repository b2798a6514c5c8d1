/*
 * Suspending body that only awaits the view model's silver coin balance fetch and returns nothing.
 */
package unnamed

import com.melnevex.garvato.flow.referral.viewmodel.MainReferralViewModel

/** Coroutine body that delegates to [MainReferralViewModel.fetchSilverCoinBalance]. */
class SilverCoinBalanceLambda2(val viewModel: MainReferralViewModel) {
    suspend operator fun invoke() {
        viewModel.fetchSilverCoinBalance()
    }
}
