/*
 * Waits for a pointer down that lands no earlier than the double-tap minimum after the first down.
 * Any earlier down is skipped: with a first down at 1000 and a minimum of 40, a down at 1030 is
 * ignored.
 */
package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputChange

internal suspend fun AwaitPointerEventScope.awaitDoubleTapDown(downTimeMillis: Long): PointerInputChange {
    val minUptimeMillis = downTimeMillis + viewConfiguration.doubleTapMinTimeMillis
    var secondDown: PointerInputChange
    do {
        secondDown = awaitFirstDown()
    } while ((secondDown.uptimeMillis) < minUptimeMillis)
    return secondDown
}
