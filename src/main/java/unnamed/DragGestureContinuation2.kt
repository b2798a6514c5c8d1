/*
 * Follows a drag by one pointer, passing each change to onDrag until the drag ends, either by the
 * pointer lifting or by cancellation.
 */
package unnamed

import androidx.compose.foundation.gestures.drag
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange

internal suspend fun AwaitPointerEventScope.dragGestureContinuation2(
    pointerId: PointerId,
    onDrag: (PointerInputChange) -> Unit
) {
        drag(
            pointerId = pointerId,
            onDrag = onDrag
        )
    }
