/*
 * Forwards each event from a channel, in order, into the paging producer scope through send.
 */
package unnamed

import androidx.paging.SimpleProducerScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.consumeAsFlow

suspend fun qq4<*, *>.pagerEventCollector(scope: SimpleProducerScope<Any?>) {
    g.d.consumeAsFlow().collect { event -> scope.send(event) }
}
