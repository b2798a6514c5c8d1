package unnamed

import androidx.paging.multicast.ChannelManager
import androidx.paging.multicast.SharedFlowProducer
import kotlinx.coroutines.channels.ClosedSendChannelException

/**
 * Waits for the producer's job to end, then sends [ChannelManager.Message.Dispatch.UpstreamFinished],
 * also when the job failed.
 */
internal suspend fun <T> SharedFlowProducer<T>.upstreamFinishedLambda() {
    try {
        a.join()
    } finally {
        // Inside finally, the finish message is sent even when join is cancelled or the job
        // failed.
        try {
            d(ChannelManager.Message.Dispatch.UpstreamFinished(this))
        } catch (closed: ClosedSendChannelException) {
            // the downstream channel is already closed
        }
    }
}
