/*
 * Runs in a pointer-input scope once a drag has begun. The first delta goes to the DragScope, and
 * the change's time and position go to the velocity tracker. Then verticalDrag or horizontalDrag
 * follows the same pointer id. Each later event goes to a ComposeCallbackLambda built from the
 * same tracker, scope and states. The function returns whatever that drag call returns.
 */
package unnamed

import androidx.compose.foundation.gestures.DragScope
import androidx.compose.foundation.gestures.horizontalDrag
import androidx.compose.foundation.gestures.verticalDrag
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.util.VelocityTracker

// Applies the initial drag (reversed when dragging is set), then follows the pointer along the chosen axis.
suspend fun AwaitPointerEventScope.handleDrag(
    it: DragScope,
    dragging: State<Boolean>,
    dragAmount: Float,
    velocityTracker: VelocityTracker,
    change: PointerInputChange,
    enabled: State<Boolean>,
    scrollDirection: State<ReverseScrollDirection>
): Boolean {
    val delta: Float = if (dragging.value) {
        // Example: a dragAmount of 12 with dragging true gives dragBy(-12).
        dragAmount * -1
    } else {
        dragAmount
    }
    it.dragBy(delta)
    // Adding the first position lets the tracked velocity include the movement that started the
    // drag.
    velocityTracker.addPosition(change.uptimeMillis, change.position)
    // The axis is chosen once, from scrollDirection.isVertical(), when the drag starts.
    return if (scrollDirection.isVertical()) verticalDrag(
        change.id,
        ComposeCallbackLambda(velocityTracker, enabled, it, dragging, scrollDirection)
    )
    else horizontalDrag(
        change.id,
        ComposeCallbackLambda(velocityTracker, enabled, it, dragging, scrollDirection)
    )
}
