/*
 * Detects the start of a drag inside a Compose pointer input loop. The flags and the orientation
 * are read from State objects, so each call sees their latest values. The running offset is shared
 * with the caller through a Ref.FloatRef.
 */
package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.awaitHorizontalTouchSlopOrCancellation
import androidx.compose.foundation.gestures.awaitVerticalTouchSlopOrCancellation
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlin.jvm.internal.Ref

// Waits for a press, then for the touch slop along the current orientation; null when disabled.
private suspend fun AwaitPointerEventScope.AwaitDragStart(
    inProgress: State<Boolean>,
    resetOffsetOnStart: State<Boolean>,
    accumulatedOffset: Ref.FloatRef,
    orientation: State<Boolean>
): PointerInputChange? {
    val down = awaitFirstDown(requireUnconsumed = false)
    // The flag is checked only after the press arrives, so a change made while waiting is
    // honoured.
    if (!inProgress.value) {
        return null
    }
    // When set, the offset is zeroed and the press itself is returned without waiting for any
    // slop.
    if (resetOffsetOnStart.value) {
        accumulatedOffset.element = 0f
        return down
    }
    val onStart = PositionChangeConsumer(accumulatedOffset, 0)
    val drag = if (isVertical(orientation)) {
        awaitVerticalTouchSlopOrCancellation(down.id, onStart)
    } else {
        awaitHorizontalTouchSlopOrCancellation(down.id, onStart)
    }
    // Rechecked because the flag may change while waiting for the slop. The slop result may itself
    // be null when the gesture is cancelled.
    if (!inProgress.value) {
        return null
    }

    return drag
}
