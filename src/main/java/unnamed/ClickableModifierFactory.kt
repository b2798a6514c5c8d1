/*
 * Turns a fixed set of click settings into a Compose modifier that handles single, double and long
 * clicks, using the current indication and a remembered interaction source.
 */
package unnamed

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

class ClickableModifierFactory(
    private val enabled: Boolean,
    private val onClickLabel: String?,
    private val role: Role?,
    private val onLongClick: (() -> Unit)?,
    private val onDoubleClick: (() -> Unit)?,
    private val onClick: () -> Unit,
    private val onLongClickLabel: String?,
) {
    /**
     * This must be called from a composition, because it reads LocalIndication and calls remember.
     */
    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        val indication = LocalIndication.current
        // remember keeps one interaction source for this call site across recompositions, so press
        // state is not lost each time the factory is invoked.
        val interactionSource = remember { MutableInteractionSource() }
        // The clickable modifier is built on a fresh Modifier, not on the receiver
        return Modifier.combinedClickable(
            interactionSource = interactionSource,
            indication = indication,
            enabled = enabled,
            onClickLabel = onClickLabel,
            role = role,
            onLongClickLabel = onLongClickLabel,
            onLongClick = onLongClick,
            onDoubleClick = onDoubleClick,
            onClick = onClick,
        )
    }
}
