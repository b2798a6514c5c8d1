/*
 * Runs a scroll block under the state's scroll mutex at the given priority, using the state's own
 * scroll scope as the receiver.
 */
package unnamed

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.DefaultScrollableState
import androidx.compose.foundation.gestures.ScrollScope
import kotlinx.coroutines.CoroutineScope

class ScrollableStateScrollLambda(
  private val state: DefaultScrollableState,
  private val priority: MutatePriority,
  private val block: suspend ScrollScope.() -> Unit,
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    // The mutex lets a block of higher or equal priority take over from one already running.
    state.scrollMutex.mutateWith(state.scrollScope, priority, ScrollMutexBlock(state, block))
  }
}
