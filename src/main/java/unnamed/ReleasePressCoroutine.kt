/*
 * If a Press is stored, emits its matching Release and clears the stored press.
 */
package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState

suspend fun releasePress(
    pressInteraction: MutableState<PressInteraction.Press?>,
    interactions: MutableInteractionSource?
) {
    pressInteraction.value?.let {
        interactions?.emit(PressInteraction.Release(it))
        // The press is cleared even when interactions is null, so a second call does nothing.
        pressInteraction.value = null
    }
}
