package unnamed

import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.consumeDownChange

/**
 * Waits until the pressed pointer goes up or the gesture is cancelled. Consumes the down change
 * of the up event and returns it, or returns `null` if the gesture was cancelled.
 */
suspend fun AwaitPointerEventScope.AwaitTapUpSuspend(): PointerInputChange? {
    val up = waitForUpOrCancellation()
    // Consuming marks the change as handled, so other pointer handlers that check consumption skip
    // it.
    up?.consumeDownChange()
    return up
}
