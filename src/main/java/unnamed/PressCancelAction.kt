/*
 * Emits a Cancel paired with the stored Press, so collectors of the interaction source see that
 * press end.
 */
package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState

// Cancels the pending press, if any, and clears it.
suspend fun PressCancelAction(
    pressCancel: MutableState<PressInteraction.Press?>,
    interactionSource: MutableInteractionSource
    ) {
    pressCancel.value?.let { lastPressed ->
        interactionSource.emit(PressInteraction.Cancel(lastPressed))
        // Clearing it makes a second call emit nothing.
        pressCancel.value = null
    }
}
