/*
 * Collects the producer's upstream flow into SharedFlowCollector and routes upstream errors to
 * CatchErrorLambda.
 */
package unnamed

import androidx.paging.multicast.SharedFlowProducer
import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.flow.catch

internal suspend fun SharedFlowCollectionLambda(producer: SharedFlowProducer<*>) {
    // A ClosedSendChannelException ends collection quietly instead of failing the coroutine.
    try {
        val flow = producer.c.catch(CatchErrorLambda(producer))
        flow.collect(SharedFlowCollector(producer))
    } catch (e: ClosedSendChannelException) {
        // channel closed, ignore
    }
}
