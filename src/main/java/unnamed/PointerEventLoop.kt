/*
 * Tracks one pointer through a single drag gesture per call. The first down counts even if another
 * handler already consumed it, and it reports the start position. Each later event for the same
 * pointer id is forwarded with its position change until the pointer lifts or drops out of the
 * event.
 */
package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.positionChange

suspend fun PointerInputScope.pointerEventLoop(
    onDragEnd: () -> Unit,
    onDragCancel: () -> Unit,
    onDragStart: (Offset) -> Unit,
    onDrag: (PointerInputChange, Offset) -> Unit,
) {
    awaitPointerEventScope {
        val down = awaitFirstDown(requireUnconsumed = false)
        onDragStart(down.position)
        val pointerId = down.id
        while (true) {
            // If the tracked id is missing from an event, the drag is cancelled instead of ended.
            val change = awaitPointerEvent().changes.firstOrNull { it.id == pointerId }
            if (change == null) {
                onDragCancel()
                break
            }
            if (!change.pressed) {
                onDragEnd()
                break
            }
            onDrag(change, change.positionChange())
        }
    }
}
