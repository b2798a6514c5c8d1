/*
 * Ends a pending press: emitRelease emits a Release paired with the Press held in the shared
 * state, then clears that state.
 */
package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState

class PressReleaseEmitter(
    private val pressState: MutableState<PressInteraction.Press?>,
    private val interactionSource: MutableInteractionSource,
) {

    suspend fun emitRelease() {
        val currentRelease = pressState.value
        if (currentRelease != null) {
            interactionSource.emit(PressInteraction.Release(currentRelease))
            // Clearing after emitting means a second call finds null and emits nothing.
            pressState.value = null
        }
    }
}
