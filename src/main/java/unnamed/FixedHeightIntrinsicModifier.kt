/*
 * Gives a layout the content's max intrinsic height, both when asked for its min intrinsic height
 * and when building its measurement constraints.
 */
package unnamed

import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

object FixedHeightIntrinsicModifier : IntrinsicSizeMeasurer {
    override fun IntrinsicMeasureScope.minIntrinsicHeight(
        measurable: IntrinsicMeasurable,
        width: Int
    ): Int {
        return measurable.maxIntrinsicHeight(width)
    }

    override fun measureFixedHeight(
        scope: MeasureScope,
        measurable: Measurable,
        constraints: Constraints,
    ): Constraints {
        val maxHeight = measurable.maxIntrinsicHeight(constraints.maxWidth)
        // fixedHeight leaves width free, from zero to unbounded, so only the height is pinned to
        // the value measured at the widest allowed width.
        return Constraints.fixedHeight(maxHeight)
    }
}
