/*
 * Collects the source flow into the producer scope through a ProducerCollector, suspending until
 * the flow completes.
 */
package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow

class FlowChannelProducer constructor(
  private val `$this_channelFlowProducerFn`: Flow<Any>,
  private val `$this$produceIn`: ProducerScope<Any>,
) {
  public final suspend fun produce() {
    `$this_channelFlowProducerFn`.collect(ProducerCollector(`$this$produceIn`, 0))
  }
}
