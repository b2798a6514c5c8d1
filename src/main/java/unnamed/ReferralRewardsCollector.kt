package unnamed

import com.melnevex.garvato.flow.referral.rewardlist.adapter.ReferralRewardListAdapter
import com.melnevex.garvato.flow.referral.rewardlist.viewmodel.ReferralRewardsViewModel
import kotlinx.coroutines.flow.collectLatest

/**
 * Feeds each paging snapshot into the adapter; collectLatest cancels an unfinished submission when
 * a newer snapshot arrives.
 */
internal suspend fun ReferralRewardsViewModel.`referralRewardsCollector`(adapter: ReferralRewardListAdapter) = this.rewardsFlow.collectLatest { submitPagingData(adapter, it) }
