/*
 * Captures every argument of one SelectionHandle_VGSPTLc call so Compose can run that call again
 * with the same values when the handle recomposes; only the composer comes from the caller.
 */
package unnamed

import androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset

internal class SelectionHandleUpdateLambda(
    private val position: Offset,
    private val anchorOffset: Offset,
    private val isStartHandle: Boolean,
    private val handleDirection: Pair<*, *>,
    private val handlesCrossed: Boolean,
    private val modifier: Modifier,
    private val onPositionChange: Function2<*, *, *>,
    private val changedFlags: Int
) : (Composer, Int) -> Unit {
    // Recomposes the selection handle with the captured arguments
    override fun invoke(composer: Composer, changed: Int) {
        // Passes the captured mask with bit 0 set rather than the changed argument: a captured 6
        // goes out as 7, and 7 stays 7.
        AndroidSelectionHandles_androidKt.SelectionHandle_VGSPTLc(
            this.position,
            this.anchorOffset,
            this.isStartHandle,
            this.handleDirection,
            this.handlesCrossed,
            this.modifier,
            this.onPositionChange,
            composer,
            this.changedFlags or 1
        )
    }
}
