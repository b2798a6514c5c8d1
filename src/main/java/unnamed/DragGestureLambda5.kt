/*
 * Runs one drag gesture from its down event. When enabled, it first passes the initial delta to
 * the scroll logic as a drag-sourced scroll. It then tracks the pointer along the chosen
 * orientation, with a ComposeCallbackLambda built from the same shared state.
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.horizontalDrag
import androidx.compose.foundation.gestures.verticalDrag
import androidx.compose.runtime.State
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.util.VelocityTracker
import kotlin.jvm.internal.Ref

internal class DragGestureLambda5(
    private val enabled: State<Boolean>,
    private val scrollLogic: State<gx5>,
    private val velocityTracker: VelocityTracker,
    private val down: PointerInputChange,
    private val isDragCancelled: Ref.BooleanRef,
    private val dragGesture: DragGestureLambda6,
    private val delta: Float,
    private val orientationState: State<Orientation?>,
) {
    // Dispatches the initial delta, then follows the drag along the scroll orientation.
    suspend fun AwaitPointerEventScope.handleDrag() {
        if (enabled.value) {
            scrollLogic.value.a(
                dragGesture.scrollScope, delta, NestedScrollSource.Drag
            )
        }
        // Seeding the tracker with the down position makes later velocity readings include the
        // gesture's start point.
        velocityTracker.addPosition(down.uptimeMillis, down.position)
        val listener = ComposeCallbackLambda(
            dragGesture, velocityTracker, enabled, scrollLogic, orientationState
        )
        // The drag helper's Boolean result is stored here. A null orientation is treated as
        // horizontal.
        isDragCancelled.element = if (orientationState.value == Orientation.Vertical) {
            verticalDrag(down.id, listener)
        } else {
            horizontalDrag(down.id, listener)
        }
    }
}
