/*
 * Hands reward paging data to the referral reward list adapter. submitData suspends while the
 * adapter consumes it, until newer data replaces it.
 */
package unnamed

import com.melnevex.garvato.models.data.BaseRedeemRewardData
import androidx.paging.PagingData

import com.melnevex.garvato.flow.referral.rewardlist.adapter.ReferralRewardListAdapter

suspend fun submitPagingData(adapter: ReferralRewardListAdapter, pagingData: PagingData<BaseRedeemRewardData>) {
    adapter.submitData(pagingData)
}
