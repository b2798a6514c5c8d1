/*
 * Loops over pointer events until a drag ends, keeping pointerRef on the tracked pointer and
 * changeRef on its latest change. Each round reads an event in the default pass, then checks the
 * Final pass for consumed position changes. The drag ends on all pointers up, a consumed down
 * change, a pointer out of bounds, consumed position, or the tracked pointer lifting with no other
 * pressed pointer.
 */
package unnamed

import androidx.compose.foundation.gestures.isPointerUp
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.changedToUpIgnoreConsumed
import androidx.compose.ui.input.pointer.positionChangeConsumed
import androidx.compose.ui.input.pointer.isOutOfBounds
import kotlin.jvm.internal.Ref

private suspend fun AwaitPointerEventScope.dragDetection(
    pointerRef: Ref.ObjectRef<PointerInputChange>,
    changeRef: Ref.ObjectRef<PointerInputChange?>,
) {
    var isDragEnd = false
    while (!isDragEnd) {
        val event = awaitPointerEvent()
        // all() is true for an empty change list, so an event without changes also ends the drag.
        if (event.changes.all { it.changedToUpIgnoreConsumed() }) {
            // All pointers are up
            isDragEnd = true
        }

        if (event.changes
                .any { it.consumed.downChange || it.isOutOfBounds(size) }
        ) {
            isDragEnd = true // Canceled
        }

        // Check for cancel by position consumption in the final pass.
        val positionChangeConsumed =
            awaitPointerEvent(PointerEventPass.Final)
                .changes
                .any { it.positionChangeConsumed() }

        if (!isDragEnd && positionChangeConsumed) {
            isDragEnd = true
        }

        if (event.isPointerUp(pointerRef.element.id)) {
            // The tracked pointer went up: follow another pressed pointer, or end if none is left.
            val change = event.changes.firstOrNull { it.pressed }
            if (change != null) {
                pointerRef.element = change
                changeRef.element = change
            } else {
                isDragEnd = true
            }
        } else {
            // While the tracked pointer stays down, changeRef takes its change from this event, or
            // null if that id is missing.
            changeRef.element =
                event.changes.firstOrNull { it.id == pointerRef.element.id }
        }
    }
}
