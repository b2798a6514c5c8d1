/*
 * Suspends the caller while the given paging items collect their paging data.
 */
package unnamed

import androidx.paging.compose.LazyPagingItems

suspend fun CollectPagingDataContinuation(itemList: LazyPagingItems<*>) {
	itemList.collectPagingData()
}
