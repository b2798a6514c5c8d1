/*
 * Compose indication that collects the pressed state from an interaction source and wraps it in a
 * PressedIndicationInstance.
 */
package unnamed

import androidx.compose.foundation.Indication
import androidx.compose.foundation.IndicationInstance
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

object PressIndication : Indication {
    @Composable
    override fun rememberUpdatedInstance(interactionSource: InteractionSource): IndicationInstance {
        val isPressed = interactionSource.collectIsPressedAsState()
        // The instance is keyed on the source, so only a new source builds a new one, while the
        // pressed State keeps updating.
        return remember(interactionSource) {
            PressedIndicationInstance(isPressed)
        }
    }
}
