/*
 * Runs one vertical drag in a drag scope: it applies the distance already moved past the slop,
 * then passes each later vertical move of the same pointer to the scope and records it for
 * velocity.
 */
package unnamed

import androidx.compose.foundation.gestures.DragScope
import androidx.compose.foundation.gestures.verticalDrag
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.input.pointer.util.VelocityTracker
import kotlin.jvm.internal.Ref

private suspend fun DragScope.dragGestureLambda(dragStarted: Ref.BooleanRef, dragAmount: Ref.FloatRef, change: PointerInputChange, velocityTracker: VelocityTracker, pointerInputScope: PointerInputScope, firstState: State<*>?, secondState: State<*>?, thirdState: State<*>?) {
    val overSlop = dragAmount.element
    // Drags by the slop already passed, then follows the pointer until it is lifted or cancelled.
    dragStarted.element = pointerInputScope.awaitPointerEventScope {
        dragBy(overSlop)
        verticalDrag(change.id) { dragEvent ->
            dragBy(dragEvent.positionChange().y)
            // Consuming the change stops other pointer handlers from acting on the same movement.
            dragEvent.consume()
            // Each position is recorded with its uptime so the tracker can derive a velocity from
            // the samples.
            velocityTracker.addPosition(dragEvent.uptimeMillis, dragEvent.position)
        }
    }
}
