/*
 * Waits for one press and decides whether it starts a drag. It returns the accepted change, or
 * null, together with the drag offset. The shared dragOffset ref is updated by DragOffsetUpdater
 * while touch slop is awaited, and its value is what the caller receives.
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.awaitHorizontalTouchSlopOrCancellation
import androidx.compose.foundation.gestures.awaitVerticalTouchSlopOrCancellation
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerType
import kotlin.jvm.internal.Ref

class PointerDragGestureDetector(
    private val enabledState: State<Boolean>,
    private val scrollableState: State<ScrollableState>,
    private val orientationState: State<Orientation>,
    private val dragOffset: Ref.FloatRef,
) {
    suspend fun AwaitPointerEventScope.detect(): Pair<PointerInputChange?, Float> {
        // requireUnconsumed = false lets a press that a child already consumed still start
        // detection.
        val down0 = awaitFirstDown(requireUnconsumed = false)
        // When disabled or on mouse input, it returns no change and leaves the offset as it was.
        if (!enabledState.value || down0.type == PointerType.Mouse) {
            return Pair(null, dragOffset.element)
        }
        else if (scrollableState.value.isScrollInProgress) {
            // During a running scroll, the press is taken at once with the offset reset, without
            // waiting for slop.
            dragOffset.element = 0f
            return Pair(down0, 0f)
        }
        val detector = DragOffsetUpdater(dragOffset, 1)
        // Any orientation other than Vertical checks horizontal slop. The result is null if the
        // gesture is cancelled before slop is crossed.
        val change =
            (if (orientationState.value != Orientation.Vertical)
                this.awaitHorizontalTouchSlopOrCancellation(down0.id, detector)
            else
                this.awaitVerticalTouchSlopOrCancellation(down0.id, detector))
        // Enabled is checked again because it may have changed while slop was awaited.
        return Pair(if (!enabledState.value) null else change, dragOffset.element)
    }
}
