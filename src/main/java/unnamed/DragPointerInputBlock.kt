/*
 * Runs one drag gesture in a pointer-input block. It waits for a pointer that passes touch slop,
 * reports a slop-adjusted first delta, then gives the rest of the drag to DraggableState.drag at
 * user-input priority. After the drag, it reports the release velocity to the stop callback and
 * negates it when the reverse flag is set. The start and stop effects are launched in the owner's
 * scope only if the gesture was enabled when it began.
 */
package unnamed

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.DraggableState
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.util.VelocityTracker
import kotlin.jvm.internal.Ref
import kotlin.math.sign
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DragPointerInputBlock(
    private val enabledState: State<Boolean>,
    private val dragStartedState: State<suspend GestureDetectorSuspendLambda.(Offset, Boolean) -> Unit>,
    private val orientationState: State<Orientation>,
    private val onDragDeltaState: State<suspend CoroutineScope.(Offset) -> Unit>,
    private val owner: GestureDetectorSuspendLambda,
    private val draggableStateHolder: State<DraggableState>,
    private val onDragStoppedState: State<suspend CoroutineScope.(Float) -> Unit>,
    private val reverseFlagState: State<Boolean>,
    private val draggingFlag: MutableState<Boolean>,
    private val flingStateHolder: State<GestureDetectorSuspendLambda.(Float) -> Unit>
) {
    private fun isVertical(): Boolean = orientationState.value == Orientation.Vertical

    suspend operator fun invoke(pointerScope: PointerInputScope) {
        // This is an output slot passed to AwaitDragStart, and its value is then used as the slop
        // distance along the drag axis.
        val dragDkt = Ref.FloatRef()
        // If AwaitDragStart yields no pointer change, no drag starts and no callbacks run.
        val downChange = pointerScope.awaitPointerEventScope(
            AwaitDragStart(enabledState, dragStartedState, orientationState, null, dragDkt)
        ) ?: return

        val dragDirty = Ref.BooleanRef()
        val velocityTracker = VelocityTracker()
        var isEnabled = false
        try {
            // It is read once so that the stop effect in finally runs exactly when the start
            // effect ran, even if enabledState changes mid-drag.
            isEnabled = enabledState.value

            // The slop is placed on the drag axis only: a horizontal slop of 8 gives Offset(8, 0).
            val pointerSlop = if (!isVertical()) {
                Offset(dragDkt.element, 0f)
            } else {
                Offset(0f, dragDkt.element)
            }

            val dragPosition = downChange.position
            val slopSign = sign(if (!isVertical()) dragPosition.x else dragPosition.y)
            // This example is horizontal, with position (30, 5) and slop 8: sign 1 gives delta
            // (22, 5), and an axis coordinate of 0 gives sign 0, so nothing is subtracted.
            val delta = dragPosition - pointerSlop * slopSign

            if (isEnabled) {
                onDragDeltaState.value.invoke(owner.scope, delta)
                owner.scope.launch(block = DragStartEffect(draggingFlag, flingStateHolder, null))
            }

            draggableStateHolder.value.drag(
                MutatePriority.UserInput,
                DragGestureLambda(
                    dragDirty,
                    dragDkt,
                    downChange,
                    velocityTracker,
                    this,
                    reverseFlagState,
                    enabledState,
                    orientationState,
                    null
                )
            )
        } catch (e: CancellationException) {
            // A cancelled drag ends without fling velocity
            dragDirty.element = false
        } finally {
            if (isEnabled) {
                owner.scope.launch(block = DragStopEffect(draggingFlag, flingStateHolder, null))
            }

            // Velocity counts only when the drag lambda has set dragDirty, and a cancelled drag
            // always reports 0.
            val velocityValue = if (dragDirty.element) {
                val totalVelocity = velocityTracker.calculateVelocity()
                if (isVertical()) {
                    totalVelocity.y
                } else {
                    totalVelocity.x
                }
            } else {
                0f
            }

            // Because this runs in finally, the stop callback fires on completion, cancellation or
            // any other exception: a velocity of 120 with reverse set becomes -120.
            onDragStoppedState.value.invoke(
                owner.scope,
                if (reverseFlagState.value) velocityValue * -1 else velocityValue
            )
        }
    }
}
