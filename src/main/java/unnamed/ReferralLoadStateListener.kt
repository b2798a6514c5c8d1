/*
 * Watches the reward list's paging load states and, when one has failed, shows the fragment's
 * error view with the error code in parentheses and a retry action bound to the adapter.
 */
package unnamed

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState

import com.melnevex.garvato.extension.getErrorCode
import com.melnevex.garvato.flow.referral.rewardlist.adapter.ReferralRewardListAdapter
import com.melnevex.garvato.flow.referral.rewardlist.fragment.ReferralRewardListFragment

internal class ReferralLoadStateListener(
    private val fragment: ReferralRewardListFragment,
    private val adapter: ReferralRewardListAdapter
) : Function1<CombinedLoadStates, Unit> {
    override fun invoke(loadStates: CombinedLoadStates) {
        // The first error in the order prepend, append, refresh wins; for example a failed append
        // together with a failed refresh shows the append's code.
        var errorState =
            if (loadStates.prepend is LoadState.Error) loadStates.prepend as LoadState.Error else null
        if (errorState == null) {
            errorState =
                if (loadStates.append is LoadState.Error) loadStates.append as LoadState.Error else null
        }
        if (errorState == null) {
            errorState =
                if (loadStates.refresh is LoadState.Error) loadStates.refresh as LoadState.Error else null
        }
        // With no error in any of the three states nothing happens here, so the error view is
        // neither shown nor hidden.
        if (errorState != null) {
            // A code X is shown as "(X)".
            val errorCode = ApiRequestFactory.concatThreeStrings(
                "(",
                errorState.error.errorCode,
                ")"
            )
            val retryAction = AdapterRetryRefreshAction(adapter, 0x1)
            fragment.showErrorView(errorCode, retryAction)
        }
    }

}
