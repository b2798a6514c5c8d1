/*
 * Calls refresh on the fragment's referral adapter, read from the fragment at the moment the block
 * runs.
 */
package unnamed

import com.melnevex.garvato.flow.referral.rewardlist.fragment.ReferralRewardListFragment
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend block that reloads the fragment's referral list.
 */
internal class RefreshReferralAdapterLambda(private val fragment: ReferralRewardListFragment) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        fragment.referralAdapter.refresh()
    }

}
