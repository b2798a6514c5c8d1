package unnamed

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * Runs [block] for [collector] inside a new coroutine scope.
 */
public suspend fun <T> ScopedFlowBuilder(
    collector: FlowCollector<T>,
    block: suspend (FlowCollector<T>) -> Unit
): Unit = coroutineScope { block(collector) }
