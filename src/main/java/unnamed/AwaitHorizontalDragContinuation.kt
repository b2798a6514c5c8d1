package unnamed

import androidx.compose.foundation.gestures.awaitHorizontalDragOrCancellation
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange

object AwaitHorizontalDragContinuation {
  /**
   * Always tracks pointer id 0. Null means the drag ended, either lifted or consumed.
   */
  suspend fun AwaitPointerEventScope.awaitHorizontalDragContinuation(): PointerInputChange? =
      awaitHorizontalDragOrCancellation(PointerId(0))
}
