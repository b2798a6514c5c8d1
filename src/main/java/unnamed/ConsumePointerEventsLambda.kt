package unnamed

import androidx.compose.foundation.gestures.allPointersUp
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.consumeAllChanges

/** Consumes every pointer event in the initial pass until all pointers are released. */
suspend fun AwaitPointerEventScope.consumePointerEvents() {
    // Nothing to consume when no pointer is down
    if (allPointersUp()) return

    // The Initial pass lets this consume changes before descendants handle them.
    var event = awaitPointerEvent(PointerEventPass.Initial)
    while (true) {
        event.changes.forEach { it.consumeAllChanges() }
        // The loop exits only after consuming the event where the last pointer lifts, so the
        // release is consumed too.
        if (!event.changes.any { it.pressed }) {
            break
        }
        event = awaitPointerEvent(PointerEventPass.Initial)
    }
}
