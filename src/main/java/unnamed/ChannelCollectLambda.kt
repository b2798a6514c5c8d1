/*
 * Wraps a channel flow operator so that invoking it with a collector hands the collection straight
 * to the operator's flowCollect.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.ChannelFlowOperator

internal class ChannelCollectLambda<T>(
    @JvmField val operator: ChannelFlowOperator<*, T>
) {
    public suspend operator fun invoke(collector: FlowCollector<T>) = operator.flowCollect(collector)
}
