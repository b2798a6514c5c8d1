/*
 * Records a finished RemoteMediator load on a LoadStateTracker: every mode first clears that load
 * type's requests, then mode 0 handles a Success and any other mode an Error.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.paging.AccessorState.BlockState
import androidx.paging.LoadState
import androidx.paging.LoadType
import androidx.paging.RemoteMediator

class MediatorResultHandler(
    private val loadType: LoadType,
    private val result: RemoteMediator.MediatorResult,
    private val mode: Int,
) : Function1<LoadStateTracker, Unit> {

    override fun invoke(tracker: LoadStateTracker) {
        when (mode) {
            0 -> {
                tracker.removeRequests(loadType)
                // Mode 0 needs a Success result; only a reached end of pagination marks the type
                // COMPLETED, otherwise its block state is left unchanged.
                if ((result as RemoteMediator.MediatorResult.Success).endOfPaginationReached)
                    tracker.setBlockState(loadType, BlockState.COMPLETED)
            }
            else -> {
                tracker.removeRequests(loadType)
                tracker.setError(loadType, LoadState.Error((result as RemoteMediator.MediatorResult.Error).throwable))
            }
        }
    }
}
