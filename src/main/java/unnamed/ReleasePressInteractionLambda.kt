/*
 * Ends an active press by emitting a release for the stored press and clearing the state; with no
 * stored press it does nothing.
 */
package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

suspend fun releasePressInteraction(pressState: MutableState<PressInteraction.Press?>, interactionSource: State<MutableInteractionSource>) {
    pressState.value?.let {
        interactionSource.value.emit(PressInteraction.Release(it))
        pressState.value = null
    }
}
