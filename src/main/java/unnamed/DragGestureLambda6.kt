/*
 * Starts the pointer-event loop for a drag gesture from inside a scroll scope by handing all the
 * drag's shared state to DragGestureLambda5. That state is the offset and fling states, the
 * velocity tracker, the first pointer change, the consumed flag, the touch slop and the enabled
 * state.
 */
package unnamed

import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.util.VelocityTracker
import kotlin.jvm.internal.Ref

internal class DragGestureLambda6(
    private val scope: PointerInputScope,
    private val offsetState: State<*>,
    private val flingState: State<*>,
    private val velocityTracker: VelocityTracker,
    private val pointerChange: PointerInputChange,
    private val consumedFlag: Ref.BooleanRef,
    private val touchSlop: Float,
    private val enabledState: State<*>
) {
    suspend fun invoke(scrollScope: ScrollScope) {
        // The call suspends until the DragGestureLambda5 block returns. Because consumedFlag is a
        // shared Ref, whatever the block writes to it stays visible to the code that created it.
        scope.awaitPointerEventScope(
            DragGestureLambda5(
                offsetState,
                flingState,
                velocityTracker,
                pointerChange,
                consumedFlag,
                this,
                touchSlop,
                enabledState
            )
        )
    }
}
