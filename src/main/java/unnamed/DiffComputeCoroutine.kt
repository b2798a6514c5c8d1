/*
 * Computes the difference between two null-padded paging lists, comparing items with the differ's
 * own diff callback.
 */
package unnamed

import androidx.paging.AsyncPagingDataDiffer
import androidx.paging.NullPaddedList
import androidx.paging.computeDiff

suspend fun DiffComputeCoroutine(differ: AsyncPagingDataDiffer<Any>, oldList: NullPaddedList<Any>, newList: NullPaddedList<Any>) = oldList.computeDiff(newList, differ.diffCallback)
