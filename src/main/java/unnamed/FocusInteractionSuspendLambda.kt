/*
 * Records a new focus: any stored Focus is first closed with a matching Unfocus, and then a fresh
 * Focus is emitted and stored.
 */
package unnamed

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.MutableState

suspend fun FocusInteractionSuspendLambda(
    focusState: MutableState<FocusInteraction.Focus?>,
    interactionSource: MutableInteractionSource?
) {
    val previousInteraction = focusState.value
    if (previousInteraction != null) {
        val interaction = FocusInteraction.Unfocus(previousInteraction)
        // With no interaction source, both emits are skipped but the state is still updated.
        interactionSource?.emit(interaction)
        focusState.value = null
    }
    val newInteraction = FocusInteraction.Focus()
    interactionSource?.emit(newInteraction)
    focusState.value = newInteraction
}
