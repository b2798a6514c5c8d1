/*
 * Diffs two paged lists on whichever thread runs this, then posts the diff to the differ's
 * main-thread executor, where DiffResultDispatcher receives this runnable with all its fields.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.paging.AsyncPagedListDiffer
import androidx.paging.NullPaddedList
import androidx.paging.PagedList
import androidx.paging.RecordingCallback
import androidx.paging.computeDiff

internal class DiffAndDispatchRunnable(
    val differ: AsyncPagedListDiffer<Any>,
    val oldList: PagedList<Any>,
    val newList: PagedList<Any>,
    val generation: Int,
    val pendingList: PagedList<Any>,
    val recordingCallback: RecordingCallback,
    val onDone: Runnable
) : Runnable {
    override fun run() {
        var oldSnapshot: NullPaddedList<Any> = oldList.nullPaddedList;
        var newSnapshot: NullPaddedList<Any> = newList.nullPaddedList;
        // Compares the null-padded snapshots with the differ's configured item callback; this
        // costly step stays off the main thread.
        val result = computeDiff(oldSnapshot, newSnapshot, differ.config.diffCallback);
        differ.mainThreadExecutor.execute(
            DiffResultDispatcher(this, result, 6)
        );
    }
}
