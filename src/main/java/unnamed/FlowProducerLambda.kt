/*
 * Collects the flow into a ProducerCollector built on the given producer scope, and suspends until
 * the flow completes.
 */
package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow

class FlowProducerLambda(
    private val flow: Flow<Any?>
) {
    suspend operator fun invoke(producerScope: ProducerScope<Any?>) {
        flow.collect(ProducerCollector(producerScope, 1))
    }
}
