/*
 * Passes every element sent on the sender's channel to a collector built around this lambda,
 * suspending until the channel closes.
 */
package unnamed

import androidx.paging.`CachedPageEventFlow$downstreamFlow$1$historyCollection$1$invokeSuspend$$inlined$collect$1`
import androidx.paging.SimpleProducerScope
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.consumeAsFlow

class HistoryCollectionLambda(
    val producerScope: SimpleProducerScope<*>,
    val sender: ChannelSender,
    val messageCount: Ref.IntRef
) : suspend (Any?) -> Unit {

    override suspend fun invoke(receiver: Any?) {
        // consumeAsFlow may be collected only once, so this lambda must not run twice on the same
        // sender.
        val flow = sender.channel.consumeAsFlow()

        val collector = `CachedPageEventFlow$downstreamFlow$1$historyCollection$1$invokeSuspend$$inlined$collect$1`(this)

        flow.collect(collector)
    }
}
