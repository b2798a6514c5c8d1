/*
 * Invoking it collects the wrapped flow into the given collector.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class CollectContinuation2(private val flow: rl6) {

    suspend operator fun invoke(collector: FlowCollector<Any?>) = flow.collect(collector)
}
