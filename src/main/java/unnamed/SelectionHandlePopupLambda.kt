/*
 * Wraps a SelectionHandlePopup call in a composable invoke, passing every stored argument through
 * unchanged.
 */
package unnamed

import androidx.compose.foundation.text.selection.SelectionHandlePopup
import androidx.compose.runtime.Composable
import androidx.compose.ui.geometry.Offset

class SelectionHandlePopupLambda(
    private val startOffset: Offset,
    private val endOffset: Offset,
    private val isStartHandle: Boolean,
    private val direction: Pair<*, *>,
    private val handlesCrossed: Boolean,
    private val content: @Composable () -> Unit
) {
    @Composable operator fun invoke() {
        SelectionHandlePopup(startOffset, endOffset, isStartHandle, direction, handlesCrossed, content)
    }
}
