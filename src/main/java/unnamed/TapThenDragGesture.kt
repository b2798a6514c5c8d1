package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.awaitHorizontalTouchSlopOrCancellation
import androidx.compose.foundation.gestures.horizontalDrag
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.positionChange

/**
 * Gesture flow:
 * 1. wait for down.
 * 2. wait for horizontal slop with [dragHandler].
 * 3. call [onSlopReached] with the position of the change that passed the slop.
 * 4. follow the horizontal drag.
 * 5. call [onDragAccepted] when the drag ends normally, [onDragRejected] when it is cancelled.
 */
class TapThenDragGesture(
    private val onDragAccepted: () -> Unit,
    private val onDragRejected: () -> Unit,
    private val onSlopReached: (position: Offset) -> Unit,
    private val dragHandler: (
        consume: PointerInputChange,
        overSlop: Float,
    ) -> Unit,
) {

    suspend operator fun invoke(pointerScope: AwaitPointerEventScope) =
        with(pointerScope) {

            // requireUnconsumed = false lets a down that another handler already consumed still
            // start this gesture.
            val startEvent =
                awaitFirstDown(requireUnconsumed = false)
            val downId = startEvent.id
            // Returns null when the pointer lifts or is cancelled before passing the slop, and
            // then no callback runs.
            val postSlopOnDrag = awaitHorizontalTouchSlopOrCancellation(
                downId,
                dragHandler
            )

            if (postSlopOnDrag != null) {
                onSlopReached(postSlopOnDrag.position)
                val fullyAccepted = horizontalDrag(
                    pointerId = postSlopOnDrag.id,
                    onDrag = { change -> dragHandler(change, change.positionChange().x) }
                )
                // horizontalDrag gives false when the drag is cancelled rather than ended by
                // lifting the pointer.
                if (fullyAccepted) {
                    onDragAccepted()
                } else {
                    onDragRejected()
                }
            }
        }
}
