/*
 * Runs either the adapter's retry (kind 0) or its refresh (any other kind) when called with no
 * arguments.
 */
package unnamed

import com.melnevex.garvato.flow.referral.history.adapter.ReferralHistoryAdapter

class ReferralHistoryRetryLambda(private val adapter: ReferralHistoryAdapter,
                                 private val kind: Int) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> adapter.retry()
            else -> adapter.refresh()
        }
    }
}
