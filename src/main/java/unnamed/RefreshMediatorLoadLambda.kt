/*
 * Performs one REFRESH load through the owner's remote mediator from the state holder's pending
 * refresh state, and stores the holder's Boolean reply to the result in flag.
 */
package unnamed

import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import kotlin.jvm.internal.Ref

class RefreshMediatorLoadLambda(private val isolatedRun: IsolatedRunLambda, private val flag: Ref.BooleanRef) {

    suspend fun invoke() {
        val owner = isolatedRun.owner
        @Suppress("UNCHECKED_CAST")
        val state = owner.stateHolder.use(MediatorStateLambda.pendingRefreshState) as PagingState<Any, Any>? ?: return
        val mediatorResult = owner.remoteMediator.load(LoadType.REFRESH, state)
        // Success is passed to the holder tagged 0, error tagged 1.
        flag.element = when (mediatorResult) {
            is RemoteMediator.MediatorResult.Success -> owner.stateHolder.use(MediatorResultAction(mediatorResult, 0)) as Boolean
            is RemoteMediator.MediatorResult.Error -> owner.stateHolder.use(MediatorResultAction(mediatorResult, 1)) as Boolean
        }
    }
}
