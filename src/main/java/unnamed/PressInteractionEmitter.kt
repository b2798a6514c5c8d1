package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

/**
 * Emits a new press for the given offset, first cancelling any press still on record so listeners
 * never see two open presses.
 */
suspend fun PressInteractionEmitter(
    pressState: MutableState<PressInteraction.Press?>,
    pressOffset: Offset,
    interactionSource: MutableInteractionSource?
) {
    val press = pressState.value
    if (press != null) {
        val cancel: PressInteraction.Cancel = PressInteraction.Cancel(press)
        interactionSource?.emit(cancel)
        // State is updated even without an interaction source, so the press record still tracks
        // the latest press.
        pressState.value = null
    }
    val press2 = PressInteraction.Press(pressOffset)
    interactionSource?.emit(press2)
    pressState.value = press2
}
