/*
 * Collects the forwarder into the channel, then closes it normally, or with the thrown error if
 * collection fails.
 */
package unnamed

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope

internal suspend fun ChannelCloseCoroutine(
    flow: ChannelFlowForwarder,
    channel: Channel<*>,
) {
    try {
        coroutineScope { flow.collect(channel) }
        channel.close(null)
    } catch (e: Throwable) {
        channel.close(e)
    }
}
