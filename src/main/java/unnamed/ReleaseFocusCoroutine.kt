/*
 * If the state holds a focus, emits its Unfocus to the interaction source when one is present,
 * then clears the state; otherwise it does nothing.
 */
package unnamed

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.MutableState

internal suspend fun ReleaseFocusCoroutine(
    state: MutableState<FocusInteraction.Focus?>,
    interactionSource: MutableInteractionSource?,
) {
    val focus = state.value ?: return
    interactionSource?.emit(FocusInteraction.Unfocus(focus))
    state.value = null
}
