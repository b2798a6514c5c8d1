/*
 * Suspend callback that ignores its collector and cause and only closes the wrapped
 * StoreRealActor.
 */
package unnamed

import androidx.paging.multicast.StoreRealActor
import kotlinx.coroutines.flow.FlowCollector

class ActorCloseHandler(private val actor: StoreRealActor<*, *>) {
    suspend operator fun invoke(collector: FlowCollector<*>, cause: Throwable?) {
        actor.doClose()
    }
}
