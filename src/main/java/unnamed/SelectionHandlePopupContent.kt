/*
 * Holds the six arguments of SelectionHandlePopup so the composable call can be kept as an object
 * and run later through the invoke operator, which still has to be called inside a composition.
 */
package unnamed

import androidx.compose.foundation.text.selection.SelectionHandlePopup
import androidx.compose.runtime.Composable
import androidx.compose.ui.geometry.Offset

// Recomposes the selection handle popup with the captured arguments.
class SelectionHandlePopupContent(
    private val startHandlePosition: Offset,
    private val endHandlePosition: Offset,
    private val showStartHandle: Boolean,
    private val handleAnchors: Pair<Any?, Any?>,
    private val showEndHandle: Boolean,
    private val popupContent: @Composable () -> Unit
) {
    @Composable
    operator fun invoke() {
        // The arguments are passed by position, so their order must match the parameter order of
        // SelectionHandlePopup.
        SelectionHandlePopup(
            startHandlePosition,
            endHandlePosition,
            showStartHandle,
            handleAnchors,
            showEndHandle,
            popupContent
        )
    }
}
