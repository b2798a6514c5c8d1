/*
 * Turns a load type and load state into a mediator-flagged LoadStateUpdate and sends it into a
 * paging producer scope.
 */
package unnamed

import androidx.paging.LoadState
import androidx.paging.LoadType
import androidx.paging.PageEvent
import androidx.paging.PageEvent.LoadStateUpdate
import androidx.paging.SimpleProducerScope

class LoadStateUpdateProducer<T : Any>(private val producerScope: SimpleProducerScope<PageEvent<T>>) {
    suspend operator fun invoke(loadType: LoadType, loadState: LoadState) {
        // Both calls pass true as the mediator flag, so the check judges the same event that gets
        // sent.
        LoadStateUpdate.canDispatchWithoutInsert(loadState, true).let { canDispatch ->
            if (canDispatch) {
                val stateUpdate = LoadStateUpdate<T>(loadType, true, loadState)
                producerScope.send(stateUpdate)
            }
        }
    }
}
