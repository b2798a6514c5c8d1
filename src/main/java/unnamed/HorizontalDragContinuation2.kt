/*
 * Follows a horizontal drag of the given pointer, passing each horizontal move to onDrag.
 * Compose's horizontalDrag returns true when the pointer lifts and false when the drag is
 * cancelled.
 */
package unnamed

import androidx.compose.foundation.gestures.horizontalDrag
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange

private suspend fun AwaitPointerEventScope.HorizontalDragContinuation2(
    pointerId: PointerId,
    onDrag: (PointerInputChange) -> Unit
) = horizontalDrag(pointerId, onDrag = onDrag)
