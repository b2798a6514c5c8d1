/*
 * Runs as a suspend block that keeps the referral adapter supplied with paging data from the view
 * model's flow.
 */
package unnamed

import com.melnevex.garvato.flow.referral.history.adapter.ReferralHistoryAdapter
import com.melnevex.garvato.flow.referral.history.viewmodel.ReferralHistoryViewModel
import kotlinx.coroutines.flow.collectLatest

/**
 * Collects the latest referral history values for the adapter.
 */
public class ReferralHistoryCollector(
    public val viewModel: ReferralHistoryViewModel,
    public val adapter: ReferralHistoryAdapter,
) : suspend () -> Unit {

    override suspend fun invoke() {
        // collectLatest cancels a pending submitData when a newer value arrives. This call returns
        // only when the flow completes or the coroutine is cancelled.
        viewModel.referralHistoryFlow.collectLatest { adapter.submitData(it) }
    }
}
