/*
 * Turns subscription counts into a single START command, using a flag shared through a Ref.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand

// Emits START once, on the first positive subscription count.
class StartOnceCollector(
  private val `$startedFlag`: Ref.BooleanRef,
  private val `$this_sharingStarted`: FlowCollector<SharingCommand>,
) : FlowCollector<Int> {
  override suspend fun emit(value: Int) {
    // Zero or negative counts leave the flag unset, so START waits for the first positive count.
    if (value <= 0) return
    if (`$startedFlag`.element) return
    `$startedFlag`.element = true
    `$this_sharingStarted`.emit(SharingCommand.START)
  }
}
