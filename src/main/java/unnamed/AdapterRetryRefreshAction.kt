package unnamed

import com.melnevex.garvato.flow.referral.rewardlist.adapter.ReferralRewardListAdapter

/**
 * One class serves both retry and refresh callbacks, chosen by the fixed action code.
 */
class AdapterRetryRefreshAction(val adapter: ReferralRewardListAdapter, val action: Int) : () -> Unit
{
    override fun invoke()
    {
        // 0 retries the failed load, anything else refreshes the list
        when (action)
        {
            0 -> adapter.retry()
            else -> adapter.refresh()
        }
    }
}
