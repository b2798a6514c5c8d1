/*
 * Compose pointer-input block that hands each gesture to a DragPointerInputBlock built from the
 * given states, the scope and itself.
 */
package unnamed

import androidx.compose.foundation.gestures.forEachGesture
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope

class GestureDetectorSuspendLambda(
    private val mutableState: MutableState<*>,
    private val offsetState: State<*>,
    private val scaleState: State<*>,
    private val rotationState: State<*>,
    private val pressedState: State<*>,
    private val enabledState: State<*>,
    private val visibleState: State<*>,
    private val focusState: State<*>,
    private val extraState: State<*>,
    private val pointerInputScope: PointerInputScope,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The call passes mutableState ninth, after focusState, and a null last, an order that differs
     * from the constructor's.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // forEachGesture reruns the block for every new gesture while the coroutine stays active,
        // so gestures are handled one after another.
        pointerInputScope.forEachGesture(
            DragPointerInputBlock(
                offsetState,
                scaleState,
                rotationState,
                pressedState,
                this,
                enabledState,
                visibleState,
                focusState,
                mutableState,
                extraState,
                null,
            )
        )
    }
}
