package unnamed

import androidx.compose.foundation.gestures.awaitHorizontalDragOrCancellation
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange

object AwaitHorizontalDragContinuation {
  /**
   * Tracks the first pointer that is currently down. Null means the drag ended, either lifted or consumed.
   */
  suspend fun AwaitPointerEventScope.awaitHorizontalDragContinuation(): PointerInputChange? =
      currentEvent.changes.firstOrNull { it.pressed }?.id?.let { awaitHorizontalDragOrCancellation(it) }
}
