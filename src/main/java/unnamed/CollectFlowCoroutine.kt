/*
 * Writes each value the flow emits into the state holder's value, in order.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

suspend fun <T> Flow<T>.collectFlow(stateHolder: FlowStateProducer<T>) =
    this.collect {
        stateHolder.value = it
    }
