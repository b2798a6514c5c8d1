/*
 * Collects the flow into a ChannelSendCollector built over the producer scope, suspending until
 * the flow completes.
 */
package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow

internal suspend fun <T> flowProducerCoroutine(producerScope: ProducerScope<T>, flow: Flow<T>) {
    flow.collect(ChannelSendCollector(producerScope, 2))
}
