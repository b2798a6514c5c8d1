/*
 * Builds a pointer-input modifier for dragging from the settings held by the constructor. Each
 * composition refreshes those settings inside updated states, and the gesture handler, created
 * once, is handed the state holders rather than the bare values. A shared held-interaction state
 * records a started drag so that it can be cancelled when the effect is disposed.
 */
package unnamed

import androidx.compose.foundation.gestures.DraggableState
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.pointerInput
import kotlinx.coroutines.CoroutineScope

/**
 * Composed body of a draggable modifier: keeps the latest drag settings in updated
 * states and hands them to a remembered pointer input handler.
 */
class DraggableComposedModifier(
    private val orientation: Orientation,
    private val enabled: Boolean,
    private val reverseDirection: Boolean,
    private val interactionSource: MutableInteractionSource?,
    private val startDragImmediately: Boolean,
    private val onDragStarted: (suspend CoroutineScope.(Offset) -> Unit),
    private val onDragStopped: suspend CoroutineScope.(velocity: Float) -> Unit,
    private val state: DraggableState
) {

    @Composable
    fun Modifier.draggable(): Modifier {
        // Holds the DragInteraction.Start of a drag in progress, or null. It is passed to the
        // gesture handler, so both sides see and clear the same value.
        val heldInteraction = remember { mutableStateOf<DragInteraction.Start?>(null) }

        // Keyed on interactionSource, so this runs when the source changes or the modifier leaves
        // composition. A drag still marked as started is then ended with a Cancel, so observers
        // are not left with a drag that never stops, and the holder is reset.
        DisposableEffect(key1 = interactionSource) {
            onDispose {
                heldInteraction.value?.let { interaction ->
                    interactionSource?.tryEmit(DragInteraction.Cancel(interaction))
                    heldInteraction.value = null
                }
            }
        }

        val verticalState = rememberUpdatedState(orientation)
        val enabled = rememberUpdatedState(enabled)
        val reverseDirection = rememberUpdatedState(reverseDirection)
        val startDragImmediately = rememberUpdatedState(startDragImmediately)
        val interactionSourceState = rememberUpdatedState(interactionSource)

        val onDragStartedState = rememberUpdatedState(onDragStarted)
        val currentState = rememberUpdatedState(state)
        val onDragStoppedState = rememberUpdatedState(onDragStopped)

        // Created without keys, so the handler is built once. Later compositions reach it only
        // through the state holders updated above.
        val gestureInput = remember {
            GestureInputLambda(
                verticalState,
                enabled,
                reverseDirection,
                interactionSourceState,
                heldInteraction,
                startDragImmediately,
                onDragStartedState,
                onDragStoppedState,
                currentState
            )
        }

        // Keyed on Unit, so recomposition never restarts the gesture coroutine. New setting values
        // arrive through the states instead.
        return Modifier.pointerInput(
            Unit,
            gestureInput
        )
    }
}
