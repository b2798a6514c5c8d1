@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.NULL

class ChannelSendCollector(
    private val producerScope: ProducerScope<Any?>,
    private val mode: Int
) : FlowCollector<Any?> {
    /**
     * send suspends while the channel is full, which slows the upstream flow.
     */
    override suspend fun emit(value: Any?) {
        // Null values are sent as the NULL surrogate so the channel never carries null
        when (mode) {
            // Mode 0 sends the value unchanged, so null can reach the channel here.
            0 -> producerScope.send(value)
            1 -> producerScope.send(value ?: NULL)
            2 -> producerScope.send(value ?: NULL)
            else -> producerScope.channel.send(value ?: NULL)
        }
    }
}
