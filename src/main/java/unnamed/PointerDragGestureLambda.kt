/*
 * Runs one drag gesture. It waits for a press and lets touch slop be crossed, then reports the
 * start position and streams drag changes to onDrag. It ends with onDragConfirmed when the drag
 * finishes and onCancel when it does not.
 */
package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.awaitTouchSlopOrCancellation
import androidx.compose.foundation.gestures.drag
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.positionChangeConsumed

suspend fun AwaitPointerEventScope.pointerDragGesture(
  onCancel: () -> Unit,
  onDragConfirmed: () -> Unit,
  onDragStart: (Offset) -> Unit,
  onDrag: (PointerInputChange, Offset) -> Unit,
) {
  // False lets a press that was already consumed still start the gesture.
  val down = awaitFirstDown(false)
  // Wait again while the touch slop change is not consumed
  var dragStartChange: PointerInputChange? = null
  while (true) {
    dragStartChange = awaitTouchSlopOrCancellation(down.id, onDrag)
    if (dragStartChange != null && !dragStartChange.positionChangeConsumed()) {
      continue
    }
    break
  }
  // Null means slop detection was cancelled, so no callback runs at all.
  if (dragStartChange == null) return
  onDragStart.invoke(dragStartChange.position)
  val dragSuccess = drag(
    dragStartChange.id,
    PointerChangeForwarder(1, onDrag)
  )
  if (!dragSuccess) {
    onCancel.invoke()
  } else {
    onDragConfirmed.invoke()
  }
}
