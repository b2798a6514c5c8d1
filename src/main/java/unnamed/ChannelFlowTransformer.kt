/*
 * Forwards each key to the producer's transform, together with the ChannelFlowCollector fixed at
 * construction.
 */
package unnamed

import androidx.paging.ChannelFlowCollector

class ChannelFlowTransformer(
    private val producer: CollectLatestProducer,
    private val collector: ChannelFlowCollector<*>
) {
    suspend fun transform(key: Any?) {
        producer.transform(collector, key)
    }
}
