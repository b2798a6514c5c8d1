/*
 * Measures content at a fixed width equal to its largest intrinsic width, so the layout fits its
 * widest natural content.
 */
package unnamed

import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

internal object IntrinsicSizeModifierImpl : IntrinsicSizeMeasurer {
    override fun MeasureScope.measureFixedWidth(measurable: Measurable, constraints: Constraints): Constraints {
        // The intrinsic width is queried at the largest height the incoming constraints allow.
        val width = measurable.maxIntrinsicWidth(constraints.maxHeight)
        return Constraints.fixedWidth(width)
    }

    /**
     * Reports the max intrinsic width as the minimum too, so parents see one width either way.
     */
    override fun IntrinsicMeasureScope.minIntrinsicWidth(
        measurable: IntrinsicMeasurable,
        height: Int
    ) = measurable.maxIntrinsicWidth(height)
}
