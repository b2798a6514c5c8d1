/*
 * Installs tap handling in a pointer input scope, routing double taps, long presses, presses and
 * taps to wrapper lambdas built from the captured callbacks and states.
 */
package unnamed

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope

class TapGestureLambda(
    val onDoubleTap: Function0<Unit>?,
    val onLongPress: Function0<Unit>?,
    val coroutineScope: CoroutineScope,
    val pressMutableState: MutableState<*>,
    val pressState: State<*>,
    val tapState: State<*>,
) : suspend (PointerInputScope) -> Unit {

    override suspend fun invoke(scope: PointerInputScope) {
        // A null onDoubleTap or onLongPress is passed on as null, so that gesture is not detected
        // and taps need not wait for a possible second tap.
        scope.detectTapGestures(
            onDoubleTap = onDoubleTap?.let { OffsetCallbackLambda(it, 1) },
            onLongPress = onLongPress?.let { OffsetCallbackLambda(it, 2) },
            onPress = PressGestureLambda(coroutineScope, pressMutableState, pressState, null),
            onTap = TapStateLambda(tapState, 0),
        )
    }
}
