/*
 * Emits the initial value, then the new accumulator after each element of the flow is folded in.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun Flow<Any?>.simpleScan(initial: Any?, operation: suspend (old: Any?, new: Any?) -> Any?, collector: FlowCollector<Any?>) {
  var acc: Any? = initial
  collector.emit(acc)
    this@simpleScan.collect {
      acc = operation(acc, it)
      collector.emit(acc)
    }
}
