/*
 * Relays a flow to a collector and fails with TimeoutCancellationException when no element or
 * completion arrives within the given duration.
 */
package unnamed

import kotlin.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.produceIn
import kotlinx.coroutines.selects.onTimeout
import kotlinx.coroutines.selects.select

internal suspend fun timedOutFlow(
  duration: Duration,
  flow: Flow<Any?>,
  scope: CoroutineScope,
  collector: FlowCollector<Any?>
) {
  // A zero or negative duration fails before the flow is started.
  if (duration <= Duration.ZERO) {
    throw TimeoutCancellationException("Timed out immediately")
  }
  // Rendezvous buffer so each element is only taken when the collector is ready for it
  val receiveChannel: ReceiveChannel<Any?> = flow.buffer(0).produceIn(scope)
  do {
    // Each select waits for either the next channel event or the timeout, so the timer restarts
    // for every element.
    val hasMore = select<Boolean> {
      receiveChannel.onReceiveCatching { value ->
        if (value.isClosed) {
          // A close with an error rethrows that error, and a normal close returns false, which
          // ends the loop.
          value.exceptionOrNull()?.let { throw it }
          false
        } else {
          collector.emit(value.getOrThrow())
          true
        }
      }
      onTimeout(duration) {
        throw TimeoutCancellationException("Timed out waiting for $duration")
      }
    }
  } while (hasMore)
}
