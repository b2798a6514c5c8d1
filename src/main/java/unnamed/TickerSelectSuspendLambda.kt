/*
 * Runs the source flow in a producer coroutine and a ticker of periodMillis in the given scope. It
 * then repeatedly selects whichever channel is ready first, taking either a value or a tick. Both
 * select handlers receive the same lastReceived reference, which carries state from one iteration
 * to the next.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.fixedPeriodTicker
import kotlinx.coroutines.flow.internal.DONE
import kotlinx.coroutines.selects.select

class TickerSelectSuspendLambda(
    private val periodMillis: Long,
    private val source: Flow<Any?>
) {
    suspend fun invoke(scope: CoroutineScope, collector: FlowCollector<Any?>) {
        // A capacity of -1 is Channel.CONFLATED, so the channel keeps only the newest unreceived
        // value and drops older ones.
        val valueChannel = scope.produce<Any>(capacity = -1, block = FlowProducerCoroutine(source))
        val lastReceived = kotlin.jvm.internal.Ref.ObjectRef<Any?>()
        val ticker = scope.fixedPeriodTicker(periodMillis)
        // Runs until the value channel has closed and DONE was stored
        while (lastReceived.element !== DONE) {
            // select is biased toward the clause listed first, so when a value and a tick are both
            // ready, the value is received first.
            select<Unit> {
                valueChannel.onReceiveCatching(ChannelResultCollector(lastReceived, ticker))
                ticker.onReceive(TickSelectLambda(lastReceived, collector))
            }
        }
    }
}
