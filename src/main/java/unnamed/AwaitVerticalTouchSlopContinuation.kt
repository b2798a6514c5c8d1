/*
 * Suspends until the given pointer moves past the vertical touch slop and returns that change, or
 * null if the gesture ends first; the callback gets the change and the distance beyond the slop.
 */
package unnamed

import androidx.compose.foundation.gestures.awaitVerticalTouchSlopOrCancellation
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange

internal suspend fun AwaitPointerEventScope.awaitVerticalTouchSlopContinuation(
    pointerId: PointerId,
    onTouchSlopReached: (change: PointerInputChange, overSlop: Float) -> Unit
): PointerInputChange? {
    var result = awaitVerticalTouchSlopOrCancellation(pointerId, onTouchSlopReached)
    return result
}
