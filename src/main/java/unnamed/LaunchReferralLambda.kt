/*
 * Starts a coroutine in the receiver scope that fetches the silver coin balance; the caller
 * doesn't wait for it.
 */
package unnamed

import com.melnevex.garvato.flow.referral.viewmodel.MainReferralViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun CoroutineScope.launchReferral(viewModel: MainReferralViewModel) {
    launch {
        viewModel.fetchSilverCoinBalance()
    }
}
