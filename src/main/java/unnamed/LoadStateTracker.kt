/*
 * Tracks, for each load type, a block state, the last error and a queue of pending requests, and
 * derives a LoadState per type from them. Both arrays hold one slot per LoadType, indexed by
 * ordinal, and start out UNBLOCKED with no error. Callers set block states and errors and remove
 * finished requests, and findUnblockedRequest picks the next queued non-refresh request that may
 * run.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.paging.AccessorState
import androidx.paging.LoadState
import androidx.paging.LoadType
import androidx.paging.PagingState

internal class LoadStateTracker<Key : Any, Value : Any> {
    private val blockStates = Array(LoadType.values().size) {
        AccessorState.BlockState.UNBLOCKED
    }
    private val errors = arrayOfNulls<LoadState.Error?>(LoadType.values().size)
    private val pendingRequests = ArrayDeque<AccessorState.PendingRequest<Key, Value>>()

    fun removeRequests(loadType: LoadType) {
        pendingRequests.removeAll { it.loadType == loadType }
    }

    fun getLoadState(type: LoadType): LoadState {
        val blockState = blockStates[type.ordinal]
        val hasPendingRequest = pendingRequests.any { it.loadType == type }
        // A queued request counts as loading unless its type is waiting for a refresh.
        val isLoading = hasPendingRequest && blockState != AccessorState.BlockState.REQUIRES_REFRESH
        // Precedence is loading, then a stored error, then block state: with APPEND UNBLOCKED and
        // an error stored, a queued APPEND request gives Loading, and without one the result is
        // the error.
        return when {
            isLoading -> LoadState.Loading
            errors[type.ordinal] != null -> errors[type.ordinal]!!
            else -> when (blockState) {
                AccessorState.BlockState.REQUIRES_REFRESH -> LoadState.NotLoading.incomplete
                AccessorState.BlockState.UNBLOCKED -> LoadState.NotLoading.incomplete
                AccessorState.BlockState.COMPLETED -> LoadState.NotLoading.complete
            }
        }
    }

    /**
     * Returns the first non-refresh request in queue order whose type is UNBLOCKED, or null if
     * none qualifies.
     */
    fun findUnblockedRequest(): Pair<LoadType, PagingState<Key, Value>>? {
        return pendingRequests.firstOrNull {
            it.loadType != LoadType.REFRESH &&
                    blockStates[it.loadType.ordinal] == AccessorState.BlockState.UNBLOCKED
        }?.let {
            Pair(it.loadType, it.pagingState)
        }
    }

    fun setBlockState(loadType: LoadType, state: AccessorState.BlockState) {
        blockStates[loadType.ordinal] = state
    }

    /**
     * Passing null clears the stored error.
     */
    fun setError(loadType: LoadType, error: LoadState.Error?) {
        errors[loadType.ordinal] = error
    }


}
