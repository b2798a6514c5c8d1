/*
 * Ends a recorded focus. When a Focus is stored, it emits a matching Unfocus to the interaction
 * source, if there is one, and then clears the state in either case.
 */
package unnamed

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.MutableState

suspend fun focusResetCoroutine(
    focusState: MutableState<FocusInteraction.Focus?>,
    interactionSource: MutableInteractionSource?
) {
    focusState.value?.let {
        interactionSource?.emit(FocusInteraction.Unfocus(it))
        focusState.value = null
    }
}
