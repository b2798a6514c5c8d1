/*
 * Runs the recomposer's frame loop. It returns at once unless the recomposer should keep
 * recomposing, and otherwise waits for work. Each pass, if frame work exists, it runs a dispatch
 * lambda inside the next frame, then waits again until recomposing should stop.
 */
package unnamed

import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.Recomposer
import kotlinx.coroutines.CoroutineScope

internal class RecomposerFrameLoop(private val `receiver`: Recomposer) : suspend (CoroutineScope, MonotonicFrameClock) -> Unit {
  override suspend fun invoke(scope: CoroutineScope, frameClock: MonotonicFrameClock) {
    // Both lists are created once and passed to every frame's dispatch lambda, so they are shared
    // across frames.
    val pendingItems: ArrayList<Any?> = arrayListOf()
    val changes: ArrayList<Any?> = arrayListOf()
    if (!receiver.shouldKeepRecomposing) return
    receiver.awaitWorkAvailable()
    while (true) {
      // Modifications are recorded under the state lock only when no frame work exists yet, and
      // then frame work is checked again, so changes recorded just now still get a frame in this
      // pass.
      val noFrameWork: Boolean = synchronized(receiver.stateLock) {
        !receiver.hasFrameWorkLocked && run {
          receiver.recordComposerModificationsLocked()
          !receiver.hasFrameWorkLocked
        }
      }
      if (!noFrameWork) {
        frameClock.withFrameNanos(DispatchLambda(receiver, pendingItems, 8, changes))
      }
      if (!receiver.shouldKeepRecomposing) break
      receiver.awaitWorkAvailable()
    }
  }
}
