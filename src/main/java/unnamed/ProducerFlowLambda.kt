package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow

/**
 * Collects flow into producer channel. When invoked with a ProducerScope, it
 * collects the flow and sends each value to the scope.
 */
class ProducerFlowLambda(
    private val flow: Flow<*>
) : suspend (ProducerScope<Any?>) -> Unit {

    override suspend fun invoke(
        receiver: ProducerScope<Any?>
    ) {
        // send suspends while the channel is full, so collection waits for the consumer.
        @Suppress("UNCHECKED_CAST")
        (flow as Flow<Any?>).collect { value ->
            receiver.send(value)
        }
    }
}
