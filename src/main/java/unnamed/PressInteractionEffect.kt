/*
 * Starts a press at a fixed offset on an interaction source, and keeps the current press in shared
 * state so that a later press can cancel it.
 */
package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

import kotlinx.coroutines.CoroutineScope

class PressInteractionEffect(
    private val pressState: MutableState<PressInteraction.Press?>,
    private val pressOffset: Offset,
    private val interactionSource: MutableInteractionSource
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // An earlier press still held here is cancelled and cleared first, so this state does not
        // leave two presses open.
        pressState.value?.let { prev ->
            interactionSource.emit(PressInteraction.Cancel(prev))
            pressState.value = null
        }
        val press = PressInteraction.Press(pressOffset)
        interactionSource.emit(press)
        // The new press is stored after it is emitted, so later code can end it by reference.
        pressState.value = press
    }
}
