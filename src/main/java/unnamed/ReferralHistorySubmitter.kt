/*
 * Inline suspending extension that hands paging data of referral history entries to the adapter
 * through submitData.
 */
package unnamed

import androidx.paging.PagingData
import com.melnevex.garvato.flow.referral.history.adapter.ReferralHistoryAdapter
import com.melnevex.garvato.models.response.ReferralHistoryData

suspend inline fun ReferralHistoryAdapter.submitReferralHistory(
    pagingData: PagingData<ReferralHistoryData>
) {
    submitData(pagingData)
}
