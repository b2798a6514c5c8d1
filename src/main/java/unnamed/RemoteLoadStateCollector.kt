/*
 * Collects the remote accessor's state flow. For each state that differs from the previous one, it
 * writes the refresh, prepend and append states into the shared collection as remote entries and
 * sends a snapshot to the state source.
 */
package unnamed

import androidx.paging.LoadStates
import androidx.paging.LoadType
import androidx.paging.MutableLoadStateCollection
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.collect

final class RemoteLoadStateCollector(
    private val fetcherHolder: PageEventInjectCoroutine,
    private val loadStates: MutableLoadStateCollection,
    private val stateSource: LoadStateUpdateProducer,
){
    suspend operator fun invoke() {
        // Because last starts as IDLE, an IDLE first state is not forwarded.
        val last = Ref.ObjectRef<LoadStates?>().apply { element = LoadStates.IDLE }

        val flow = fetcherHolder.remoteAccessor.state

        flow.collect { state ->
            // Forward a remote state only when it differs from the last one seen
            if (last.element != state) {
                loadStates.set(LoadType.REFRESH, true, state.refresh)
                loadStates.set(LoadType.PREPEND, true, state.prepend)
                loadStates.set(LoadType.APPEND, true, state.append)
                stateSource.send(loadStates.snapshot())
            }
            last.element = state
        }
    }
}
