/*
 * Connects a differ to a PagingData stream and feeds it each emitted event.
 */
package unnamed

import androidx.paging.PagingData
import androidx.paging.PagingDataDiffer
import androidx.paging.`PagingDataDiffer$collectFrom$2$invokeSuspend$$inlined$collect$1`

suspend fun <T : Any> PagingDataCollectLambda(mDiffer: PagingDataDiffer<T>, pagingData: PagingData<T>) {
        // Set before collecting so incoming events use this data's receiver.
        mDiffer.receiver = pagingData.receiver
        pagingData.flow.collect(`PagingDataDiffer$collectFrom$2$invokeSuspend$$inlined$collect$1`(mDiffer))
}
