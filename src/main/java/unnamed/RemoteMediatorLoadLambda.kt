/*
 * Drains queued remote loads: it repeatedly takes the next pending load type and paging state from
 * the owner's result handler, runs the remote mediator for it, and passes the outcome back to the
 * handler wrapped in a MediatorResultHandler.
 */
package unnamed

import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator

class RemoteMediatorLoadLambda(@JvmField val sender: RemoteLoadLauncher) : suspend () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke() {
        while (true) {
            // A null from the handler ends the loop; otherwise the value is cast to the pair.
            val (loadType, pagingState) = sender.owner.resultHandler.handle(PendingLoadLambda.takePending)
                as Pair<LoadType, PagingState<Any, Any>>? ?: break
            val mediatorResult = sender.owner.remoteMediator.load(loadType, pagingState)
            dispatchMediatorResult(loadType, mediatorResult)
        }
    }

    private fun dispatchMediatorResult(
        loadType: LoadType,
        mediatorResult: RemoteMediator.MediatorResult?
    ) {
        // Success is tagged 0 and Error 1; any other result, null included, is dropped.
        if (mediatorResult is RemoteMediator.MediatorResult.Success) {
            sender.owner.resultHandler.handle(
                MediatorResultHandler(
                    loadType,
                    mediatorResult,
                    0
                )
            )
        } else if (mediatorResult is RemoteMediator.MediatorResult.Error) {
            sender.owner.resultHandler.handle(
                MediatorResultHandler(
                    loadType,
                    mediatorResult,
                    1
                )
            )
        }
    }
}
