/*
 * Combines two flows by turning one into a channel that is read during the collection of the
 * other, with the transform and the downstream collector passed into that collection. A separate
 * Job scopes the collection, and the channel's close handler receives that job; the handler is
 * registered before collection starts. An abort raised for this collector ends collection quietly,
 * while other aborts propagate.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.flow.internal.checkOwnership
import kotlinx.coroutines.flow.internal.withContextUndispatched
import kotlinx.coroutines.internal.threadContextElements

/**
 * Produces [sourceFlow] into a channel and runs [FlowCollectCoroutine] over [otherFlow]
 * in a child job. The channel is always cancelled once collection ends.
 */
class FlowChannelCollector(
    private val collector: FlowCollector<Any?>,
    private val sourceFlow: Flow<Any?>,
    private val otherFlow: Flow<Any?>,
    private val transform: Function3<Any?, Any?, Any?, Any?>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val flowChannel: ReceiveChannel<Any?> = scope.produce(block = ProducerFlowLambda(sourceFlow))

        val job = Job()
        (flowChannel as SendChannel<*>).invokeOnClose(MultiActionLambda(16, job, collector))

        try {
            val context = scope.coroutineContext
            val wrapper = threadContextElements(context)
            // Adding the job puts the collection under it, so the collection is tied to the job
            // held by the close handler.
            val mergedContext = context + job
            withContextUndispatched(
                mergedContext,
                Unit,
                block = FlowCollectCoroutine(
                    otherFlow, context, wrapper, flowChannel, collector, transform
                )
            )
        } catch (e: AbortFlowException) {
            // Rethrows unless the abort belongs to this collector.
            e.checkOwnership(collector)
        } finally {
            flowChannel.cancel()
        }
    }
}
