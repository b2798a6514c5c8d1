/*
 * Turns the outcome of a remote mediator refresh into load-state changes and reports whether a
 * request is still unblocked afterwards. Both branches first drop pending refresh requests. On
 * success, block states are set and prepend and append errors are cleared. On failure, the error
 * is recorded against refresh.
 */
package unnamed

import androidx.paging.AccessorState
import androidx.paging.LoadState
import androidx.paging.LoadType
import androidx.paging.RemoteMediator

/**
 * Applies a [RemoteMediator.MediatorResult] to a [LoadStateManager]. A [kind] of 0 handles a
 * [RemoteMediator.MediatorResult.Success], any other value a [RemoteMediator.MediatorResult.Error].
 */
class MediatorResultAction(
    @JvmField val mediatorResult: RemoteMediator.MediatorResult,
    @JvmField val kind: Int
) : (LoadStateManager) -> Boolean {
    /**
     * Applies this action to [loadState].
     *
     * @return `true` if [loadState] still has an unblocked request, `false` otherwise.
     */
    fun applyToState(loadState: LoadStateManager): Boolean {
        return when (kind) {
            0 -> {
                loadState.removeRequests(LoadType.REFRESH)
                // Reaching the end marks all three load types completed and empties the request
                // queue.
                if ((mediatorResult as RemoteMediator.MediatorResult.Success).endOfPaginationReached) {
                    loadState.setBlockState(LoadType.REFRESH, AccessorState.BlockState.COMPLETED)
                    loadState.setBlockState(LoadType.PREPEND, AccessorState.BlockState.COMPLETED)
                    loadState.setBlockState(LoadType.APPEND, AccessorState.BlockState.COMPLETED)
                    loadState.requestQueue.clear()
                } else {
                    // Otherwise only prepend and append are unblocked, and refresh keeps its
                    // current block state.
                    loadState.setBlockState(LoadType.PREPEND, AccessorState.BlockState.UNBLOCKED)
                    loadState.setBlockState(LoadType.APPEND, AccessorState.BlockState.UNBLOCKED)
                }
                loadState.setError(LoadType.PREPEND, null)
                loadState.setError(LoadType.APPEND, null)
                loadState.findUnblockedRequest() != null
            }
            else -> {
                // On error, block states stay untouched and only the refresh error is set.
                loadState.removeRequests(LoadType.REFRESH)
                loadState.setError(
                    LoadType.REFRESH,
                    LoadState.Error((mediatorResult as RemoteMediator.MediatorResult.Error).throwable)
                )
                loadState.findUnblockedRequest() != null
            }
        }
    }

    /**
     * Lets an instance be passed wherever a function from LoadStateManager to Boolean is expected.
     */
    override fun invoke(loadState: LoadStateManager): Boolean = applyToState(loadState)
}
