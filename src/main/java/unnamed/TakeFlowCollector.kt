package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

// Skips the first [limit] values and forwards every later one downstream.
internal class `TakeFlowCollector`(
  private val count: Ref.IntRef,
  private val limit: Int,
  private val downstream: FlowCollector<Any?>,
) : FlowCollector<Any?> {
  /**
   * A shared count lets the skipped tally be kept outside this collector. With limit 2, the first
   * two values are dropped and the third is forwarded.
   */
  override suspend fun emit(value: Any?) {
    val currentCount = count.element
    if (currentCount < limit) {
      count.element = currentCount + 1
    } else {
      downstream.emit(value)
    }
  }
}
