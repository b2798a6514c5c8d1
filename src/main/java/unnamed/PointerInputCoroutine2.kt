/*
 * Invokes the gesture block with the delegating press scope as receiver and the change's position
 * as the offset argument.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange

@Suppress("unused")
private suspend fun PointerInputCoroutine2(
    block: suspend DelegatingPressGestureScope.(Offset) -> Unit,
    gestureScope: DelegatingPressGestureScope,
    change: PointerInputChange,
) {
    block(gestureScope, change.position)
}
