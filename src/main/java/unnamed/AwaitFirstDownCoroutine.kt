/*
 * Waits for the first pointer press in this pointer-input scope and consumes its down change so
 * other handlers treat it as taken, then returns that change.
 */
package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.consumeDownChange

suspend fun AwaitPointerEventScope.AwaitFirstDownCoroutine(): PointerInputChange {
    val awaitFirstDown = awaitFirstDown()
    awaitFirstDown.consumeDownChange()
    return awaitFirstDown
}
