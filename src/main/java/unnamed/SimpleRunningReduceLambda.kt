/*
 * Emits a running reduction of source: the first value passes through, each later one is combined
 * with the last result, so 1, 2, 3 under addition gives 1, 3, 6.
 */
package unnamed

import androidx.paging.a

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Any?>.simpleRunningReduce(
    source: Flow<Any?>,
    operation: suspend (accumulator: Any?, value: Any?) -> Any?
) {
    var accumulator: Any? = a

    source.collect { value ->
        accumulator = if (accumulator === a) value else operation(accumulator, value)
        emit(accumulator)
    }
}
