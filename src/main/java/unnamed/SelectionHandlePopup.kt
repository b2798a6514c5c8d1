/*
 * Shows a selection handle's content in a popup anchored at a pixel offset taken from position.
 * isLeft decides from the start flag, handle offsets and text direction which alignment to use,
 * and the popup is aligned by its top-right corner in that case and by its top-left corner
 * otherwise.
 */
package unnamed

import androidx.compose.foundation.text.selection.SelectionHandlePositionProvider
import androidx.compose.foundation.text.selection.isLeft
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.AbsoluteAlignment
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.window.Popup

class SelectionHandlePopup(
    val isStart: Boolean,
    val handleOffsets: Pair<*, *>,
    val isRtl: Boolean,
    val position: Offset,
    val content: @Composable () -> Unit,
) {
    @Composable
    fun Content() {
        val handleAlign =
            if (
                isLeft(
                    isStart,
                    handleOffsets,
                    isRtl,
                )
            ) {
                AbsoluteAlignment.TopRight
            } else {
                AbsoluteAlignment.TopLeft
            }
        val offset =
            IntOffset(
                FloatRounding.roundToInt(position.x),
                FloatRounding.roundToInt(position.y),
            )
        // The provider is remembered against alignment and offset, so it is rebuilt only when one
        // of them changes, not on every recomposition.
        val popupPositionProvider =
            remember(
                handleAlign,
                offset,
            ) {
                SelectionHandlePositionProvider(
                    handleAlign,
                    offset,
                )
            }
        Popup(
            popupPositionProvider = popupPositionProvider,
            content = content,
        )
    }
}
