package unnamed

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Collects the first flow, pairing each value with one received from the channel.
suspend fun flowCollect(
  flow: Flow<Any?>,
  context: CoroutineContext,
  value: Any?,
  channel: ReceiveChannel<Any?>,
  collector: FlowCollector<Any?>,
  transform: suspend (Any?, Any?) -> Any?
): Unit {
    // Suspends until the flow completes; exceptions from the flow or the collector propagate to
    // the caller.
    flow.collect(UndispatchedEmitCollector(context, value, channel, collector, transform))
}
