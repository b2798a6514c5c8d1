package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState

/**
 * Cancels the recorded press by emitting a Cancel paired with it, then clears the state; does
 * nothing when no press is recorded.
 */
suspend fun MutableState<PressInteraction.Press?>.cancelPress(interactionSource: MutableInteractionSource) {
    value?.let {
        interactionSource.emit(PressInteraction.Cancel(it))
        value = null
    }
}
