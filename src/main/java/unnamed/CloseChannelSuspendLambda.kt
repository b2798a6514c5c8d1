package unnamed

import kotlinx.coroutines.flow.FlowCollector

// Closes the holder's channel once the flow completes.
class CloseChannelSuspendLambda(
    val holder: ChannelHolder,
) {
    /**
     * Closes whether or not throwable is null. The cause is never passed to close.
     */
    suspend fun invoke(collector: FlowCollector<Any?>, throwable: Throwable?) {
        holder.producer.channel.close()
    }
}
