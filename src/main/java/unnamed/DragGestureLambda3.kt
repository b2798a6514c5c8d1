/*
 * Waits for the first pointer down, then, when `a` returns a non-null change for it, reports that
 * change's position to onDragStart and runs DragGestureHandler with the remaining callbacks.
 */
package unnamed

import androidx.compose.foundation.gestures.a
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import java.util.concurrent.CancellationException

suspend fun PointerInputScope.DragGestureLambda3(onDragStart:(Offset) -> Unit,onDragCancel:() -> Unit,onDragEnd:() -> Unit,onDrag:(PointerInputChange, Offset) -> Unit): Unit = awaitPointerEventScope(AwaitFirstDownLambda(null)).let {
    try {
        val drag = a(it)
        if (drag != null) {
            onDragStart.invoke(drag.position)
            awaitPointerEventScope(DragGestureHandler(drag, onDragCancel, onDragEnd, onDrag, null))
        }
    } catch (c: CancellationException) {
        // On cancellation, onDragCancel runs first and the exception is rethrown so the coroutine
        // still ends.
        onDragCancel()
        throw c
    }
}
