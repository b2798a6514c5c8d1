package unnamed

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ClosedSendChannelException

class ChannelSender {

    /**
     * With unlimited capacity, send never waits for buffer space. It fails only after the channel
     * is closed.
     */
    @JvmField
    val channel = Channel<IndexedValue<*>>(Channel.UNLIMITED)

    // Returns false once the channel has been closed for sending.
    suspend fun sendValue(value: IndexedValue<*>): Boolean {
        try {
            this.channel.send(value)
        } catch (ex: ClosedSendChannelException) {
            return false
        }
        return true
    }
}
