/*
 * Calls load on the reward list paging source with a null argument and returns its result.
 */
package unnamed

import com.melnevex.garvato.flow.referral.rewardlist.datasource.ReferralRewardListPagingDataSource

class RewardListLoadContinuation(private val source: ReferralRewardListPagingDataSource) {

    suspend fun invokeSuspend() = source.load(null)
}
