/*
 * Flow error handler that wraps the caught throwable in an Error dispatch message for the producer
 * of the given ProducerLaunchLambda.
 */
package unnamed

import androidx.paging.multicast.ChannelManager
import kotlinx.coroutines.flow.FlowCollector

/** Forwards an upstream failure as an error message. */
class ErrorDispatchSuspendLambda(
    val collectLambda: ProducerLaunchLambda,
) : suspend (FlowCollector<Any?>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, error: Throwable) {
        // The collector is unused, so nothing is emitted downstream.
        collectLambda.producer.sendMessage(ChannelManager.Message.Dispatch.Error(error))
    }
}
