/*
 * Tracks one pointer's drag, passing each move and its position delta to onDrag, then calls
 * onComplete or onCancel.
 */
package unnamed

import androidx.compose.foundation.gestures.drag
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.positionChange

private suspend fun AwaitPointerEventScope.dragGestureHandler(
    change: PointerInputChange,
    onCancel: () -> Unit,
    onComplete: () -> Unit,
    onDrag: (Any?, Any?) -> Any?
) {
    // drag yields false when the pointer is cancelled or consumed elsewhere.
    if (!drag(change.id) { change ->
            onDrag(change, change.positionChange())
            change.consume()
        }
    ) {
        onCancel()
    } else {
        onComplete()
    }
}
