/*
 * Pointer-input block that watches for taps. On each tap it runs a TextStateChangeLambda built
 * with the press state, the click callback and mode 1.
 */
package unnamed

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope

class TapGestureLambda2(
    private val pressState: MutableState<*>,
    private val onClick: Function1<*, *>
) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(scope: PointerInputScope) {
        scope.detectTapGestures(
            onTap = TextStateChangeLambda(pressState, onClick, 1)
        )
    }
}
