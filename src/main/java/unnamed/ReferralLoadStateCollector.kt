/*
 * Collects the referral reward adapter's load states into one ReferralLoadStateObserver built from
 * the fragment and binding; collectLatest cancels work on an older state when a newer one arrives.
 */
package unnamed

import com.melnevex.garvato.databinding.FragmentReferralRewardListBinding
import com.melnevex.garvato.flow.referral.rewardlist.adapter.ReferralRewardListAdapter
import com.melnevex.garvato.flow.referral.rewardlist.fragment.ReferralRewardListFragment
import kotlinx.coroutines.flow.collectLatest

class ReferralLoadStateCollector(
    private val adapter: ReferralRewardListAdapter,
    private val fragment: ReferralRewardListFragment,
    private val binding: FragmentReferralRewardListBinding
) {

    suspend fun collect() {
        adapter.loadStateFlow.collectLatest(ReferralLoadStateObserver(fragment, binding))
    }
}
