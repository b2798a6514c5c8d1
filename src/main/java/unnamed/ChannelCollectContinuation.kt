/*
 * Forwards the elements of the held channel into the held collector by handing both, with a false
 * flag, to emitAllFromChannel when collectChannel runs.
 */
package unnamed

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.FlowCollector

internal class ChannelCollectContinuation(
    private val collector: FlowCollector<Any?>,
    private val channel: ReceiveChannel<Any?>,
) {

    suspend fun collectChannel() {
        emitAllFromChannel(collector, channel, false)
    }
}
