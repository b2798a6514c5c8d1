/*
 * Follows a vertical drag of one pointer within the given scope, calling onDrag for each change
 * until the drag ends or is cancelled.
 */
package unnamed

import androidx.compose.foundation.gestures.verticalDrag
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange

suspend fun verticalDragContinuation(
    scope: AwaitPointerEventScope,
    pointerId: PointerId,
    onDrag: (PointerInputChange) -> Unit
) =
    scope.verticalDrag(pointerId, onDrag)
