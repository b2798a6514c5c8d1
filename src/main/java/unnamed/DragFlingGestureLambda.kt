/*
 * Runs one pointer-input gesture cycle. It waits for a drag start, runs a state block before and
 * after the drag body while enabled, then launches a fling on the nested-scroll dispatcher's scope
 * if the drag body answers true. The States are read when each step runs, so their current values
 * decide the outcome. The same velocity tracker passes from the drag body to the fling.
 */
package unnamed

import androidx.compose.foundation.gestures.ScrollableKt
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.util.VelocityTracker
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

// Waits for a drag to start, follows it and launches a fling afterwards when the drag asks for one.
class DragFlingGestureLambda(
    val enabledState: State<Boolean>,
    val dispatcherState: State<NestedScrollDispatcher>,
    val flingBehaviorState: State<*>,
    val reverseState: State<*>,
    val offsetState: MutableState<*>,
    val scrollState: State<*>,
    val overscrollState: State<*>
) : suspend (PointerInputScope) -> Unit {

    /**
     * If the first element of the start wait is null, no drag began and the method returns without
     * tracking or flinging.
     */
    override suspend fun invoke(scope: PointerInputScope) {
        val awaitResult = scope.awaitPointerEventScope(
            AwaitDragStartLambda(
                enabledState,
                flingBehaviorState,
                reverseState,
                null,
                Ref.FloatRef()
            )
        ) as Pair<*, *>

        // The wait yields a pair: the starting change and a number used as the initial velocity.
        // The casts fail if that shape changes.
        val event = awaitResult.component1() as PointerInputChange?
        val velocity = (awaitResult.component2() as Number).toFloat()

        if (event == null) {
            return
        }

        // A new tracker for each gesture, handed both to the drag-body call and to the fling
        // lambda so both work from the same object.
        val velocityTracker = VelocityTracker()

        // enabled is read once, so the start and stop blocks both run or both skip, even if the
        // state changes mid-drag.
        val enabled = enabledState.value
        if (enabled) {
            // coroutineScope suspends until StateLaunchBlock and every child it launches finish,
            // so this runs fully before the drag body.
            coroutineScope(
                StateLaunchBlock(
                    offsetState,
                    scrollState,
                    null
                )
            )
        }

        // The library helper takes its continuation explicitly and answers whether to fling.
        val flinging = suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            ScrollableKt.b(
                scope,
                flingBehaviorState,
                enabledState,
                overscrollState,
                reverseState,
                event,
                velocity,
                velocityTracker,
                continuation
            )
        } as Boolean

        // Matches the earlier block with ScrollStopCoroutine and runs once the drag body has
        // returned.
        if (enabled) {
            coroutineScope(
                ScrollStopCoroutine(
                    offsetState,
                    scrollState,
                    null
                )
            )
        }

        // A false answer ends the gesture without a fling.
        if (!flinging) {
            return
        }

        val dispatcher = dispatcherState.value
        // Launching on the dispatcher's scope means the fling is not a child of this call, which
        // returns as soon as the launch is made.
        val coroutineScope = dispatcher.coroutineScope
        val suspendLambda = VelocityFlingSuspendLambda(
            velocityTracker,
            dispatcherState,
            overscrollState,
            null
        )
        coroutineScope.launch(block = suspendLambda)
    }
}
