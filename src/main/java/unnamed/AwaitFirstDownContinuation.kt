/*
 * Suspends until the first pointer goes down, passing false so that a down already consumed
 * elsewhere still counts.
 */
package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputChange

suspend fun AwaitPointerEventScope.awaitFirstDownContinuation(): PointerInputChange {
    return awaitFirstDown(false)
}
