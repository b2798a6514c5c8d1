/*
 * Collects every element received from the channel, consumed as a flow, with a
 * PageEventFlowCollector built from this receiver and the given scope.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.consumeAsFlow

internal suspend fun PageFetcherRefreshCollector.pageEventCollect(coroutineScope: CoroutineScope, consumer: Channel<Any?>) {
    consumer.consumeAsFlow().collect(PageEventFlowCollector(this, coroutineScope))
}
