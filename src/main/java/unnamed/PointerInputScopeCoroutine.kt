/*
 * Runs handlePointerGestures inside a new coroutine scope with the gesture callbacks, and returns
 * once that scope's children finish.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.coroutineScope

suspend fun PointerInputScope.pointerInputListenerScope(
    state: PointerGestureState,
    handle: (Any?, Any?, Any?) -> Any?,
    onStart: (Any?) -> Any?,
    onEnd: (Any?) -> Any?,
    onCancel: (Any?) -> Any?
) = coroutineScope {
    handlePointerGestures(state, this@pointerInputListenerScope, handle, onStart, onEnd, onCancel)
}
