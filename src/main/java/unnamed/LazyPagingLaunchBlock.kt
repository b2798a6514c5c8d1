/*
 * Launches two sibling coroutines in the receiver scope, one from CollectPagingDataContinuation
 * and one from ItemRefreshBlock, both bound to the same paging items.
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.paging.compose.LazyPagingItems
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun <T : Any> CoroutineScope.launchPagingCollectors(items: LazyPagingItems<T>) {
    launch(block = CollectPagingDataContinuation(items, null) as suspend CoroutineScope.() -> Unit)
    launch(block = ItemRefreshBlock(items, null) as suspend CoroutineScope.() -> Unit)
}
