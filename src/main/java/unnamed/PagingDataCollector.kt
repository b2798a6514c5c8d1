/*
 * Feeds a PagingData stream into the differ behind LazyPagingItems, suspending while the
 * collection runs.
 */
package unnamed

import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems

class PagingDataCollector(
    val items: LazyPagingItems<Any>
) {

    suspend fun collect(pagingData: PagingData<Any>) {
        items.pagingDataDiffer.collectFrom(pagingData)
    }

}
