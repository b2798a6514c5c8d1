/*
 * Runs pointerPressCoroutine once for each gesture, passing the same pressed state and press
 * callback every time.
 */
package unnamed

import androidx.compose.foundation.gestures.forEachGesture
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerInputScope

suspend fun PointerInputScope.forEachGestureCoroutine(
    isPressed: State<Boolean>,
    onPressed: State<() -> Unit>
) {
    forEachGesture {
        pointerPressCoroutine(isPressed, onPressed)
    }
}
