/*
 * Intrinsic size policy that sizes content to its widest natural width, both when measuring and
 * when asked for a minimum.
 */
package unnamed

import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

object IntrinsicWidthModifier : IntrinsicSizeMeasurer {
    /**
     * The width is fixed to the content's max intrinsic width at the incoming max height.
     */
    override fun MeasureScope.measureFixedWidth(
        measurable: Measurable,
        constraints: Constraints,
    ) = Constraints.fixedWidth(measurable.maxIntrinsicWidth(constraints.maxHeight))

    override val isEnabled: Boolean
        get() = false

    /**
     * Returns the max intrinsic width as the minimum, so min queries agree with the width used
     * when measuring.
     */
    override fun IntrinsicMeasureScope.minIntrinsicWidth(
        measurable: IntrinsicMeasurable,
        height: Int,
    ) = measurable.maxIntrinsicWidth(height)
}
