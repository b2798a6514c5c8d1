/*
 * Starts a new coroutine in the given scope to fetch the referral code, returning at once without
 * waiting for it.
 */
package unnamed

import com.melnevex.garvato.flow.referral.viewmodel.MainReferralViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun launchReferralFetch(
        scope: CoroutineScope,
        viewModel: MainReferralViewModel
) {
    scope.launch {
        viewModel.fetchMyRefCode()
    }
}
