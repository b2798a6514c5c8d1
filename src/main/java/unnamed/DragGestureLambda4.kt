/*
 * Runs one vertical drag gesture inside a pointer-input scope and reports its outcome through four
 * callbacks.
 */
package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.awaitVerticalTouchSlopOrCancellation
import androidx.compose.foundation.gestures.verticalDrag
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputChange

internal class DragGestureLambda4(
    val onSuccess: Function0<Unit>,
    val onFailure: Function0<Unit>,
    val onDragStart: Function1<Offset, Unit>,
    val onDragMove: Function2<PointerInputChange, Float, Unit>
) : suspend AwaitPointerEventScope.() -> Unit {
    override suspend fun invoke(pointerScope: AwaitPointerEventScope) {
        // The first down is taken even if another handler already consumed it.
        val down = pointerScope.awaitFirstDown(requireUnconsumed = false)
        // onDragMove also gets the change that crosses the slop. A null result means the pointer
        // was lifted or cancelled first, and then no callback runs.
        val drag = pointerScope.awaitVerticalTouchSlopOrCancellation(
            pointerId = down.id,
            onTouchSlopReached = onDragMove
        ) ?: return  // cancelled before touch-slop
        onDragStart(drag.position)
        // This returns true when all pointers lift normally and false when the drag is cancelled.
        // That result decides between onSuccess and onFailure.
        val dragCompleted = pointerScope.verticalDrag(drag.id, DispatchLambda3(4, onDragMove))
        if (dragCompleted) {
            onSuccess()
        } else {
            onFailure()
        }
    }
}
