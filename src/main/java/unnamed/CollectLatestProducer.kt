/*
 * Collects the source flow with collectLatest, so each new value cancels the transform still
 * running for the previous one, with output going to the producer scope.
 */
package unnamed

import androidx.paging.ChannelFlowCollector
import androidx.paging.SimpleProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

class CollectLatestProducer(
    private val flow: Flow<Any?>,
    private val transform: Function3<Any?, Any?, Any?, Any?>
) {

    suspend fun produce(producerScope: SimpleProducerScope<Any?>) =
        flow.collectLatest(ChannelFlowTransformer(transform, ChannelFlowCollector(producerScope)))

}
