package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.ChannelFlowTransformLatest

// Runs the transform of the latest value against the downstream collector
class LatestTransformLambda(
        val latestTransform: ChannelFlowTransformLatest<Any?, Any?>,
        val collector: FlowCollector<Any?>,
        val value: Any?
) {

    /**
     * Forwards one value to the transform, with the given collector receiving whatever it emits.
     */
    suspend fun invokeSuspend() {
        latestTransform.transform(collector, value)
    }
}
