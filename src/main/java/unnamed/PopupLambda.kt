/*
 * Keeps the arguments for a Compose Popup and renders that Popup with them each time it is invoked
 * from composition.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties

/**
 * Lambda for Popup composable rendering; re-invokes [Popup] with the captured arguments.
 */
class PopupLambda(
    private val alignment: Alignment,
    private val offset: IntOffset,
    private val onDismissRequest: (() -> Unit)?,
    private val properties: PopupProperties,
    private val content: @Composable () -> Unit
) {
    @Composable
    operator fun invoke() {
        // A null onDismissRequest is passed through unchanged.
        Popup(alignment, offset, onDismissRequest, properties, content)
    }
}
