package unnamed

import androidx.paging.PagingData
import com.melnevex.garvato.flow.referral.history.adapter.ReferralHistoryAdapter

suspend inline fun ReferralHistoryAdapter.submitReferralHistory(
    pagingData: PagingData<ReferralHistoryItemDefinition>
) {
    // Suspends while this paging data stays current, usually until replaced.
    submitData(pagingData)
}
