/*
 * Starts a new press at the holder's press position in the interaction source. Any press still
 * recorded is cancelled first, so observers never see two open presses.
 */
package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

/**
 * Handle the provided [PressInteraction]s for press events.
 */
private suspend fun CoroutineScope.handlePressInteraction(
    pressedInteraction: MutableState<PressInteraction.Press?>,
    pressState: PressGestureHolder,
    interactionSource: State<MutableInteractionSource>
) {
    // Remove any previous press interactions
    pressedInteraction.value?.let { oldValue ->
        val interaction = PressInteraction.Cancel(oldValue)
        // The Cancel carries the old Press so observers can match it and close it before the
        // recorded state is cleared.
        interactionSource.value.emit(interaction)
        pressedInteraction.value = null
    }

    // Add a new press interaction
    val press = PressInteraction.Press(pressState.pressPosition)
    interactionSource.value.emit(press)
    pressedInteraction.value = press
}
