package unnamed

import androidx.paging.PagingData

import com.melnevex.garvato.flow.referral.rewardlist.adapter.ReferralRewardListAdapter

/**
 * Suspends while this paging data is shown; call from a coroutine.
 */
suspend fun submitPagingData(adapter: ReferralRewardListAdapter, pagingData: PagingData<Any>) {
    adapter.submitData(pagingData)
}
