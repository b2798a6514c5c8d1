/*
 * A layout modifier that sizes its content to the content's own max intrinsic height, both when
 * measuring and when answering intrinsic queries.
 */
package unnamed

import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

object IntrinsicHeightModifier : zq2 {
    override fun b(): Boolean = false

    override fun IntrinsicMeasureScope.minIntrinsicHeight(measurable: IntrinsicMeasurable, width: Int): Int {
        // Reporting the max as the min keeps intrinsic queries consistent with the height that
        // measurement later fixes.
        return measurable.maxIntrinsicHeight(width)
    }

    // Fixes the height to the content's max intrinsic height at the incoming max width.
    override fun MeasureScope.a(
        measurable: Measurable,
        constraints: Constraints,
    ): Constraints {
        // For example, content whose max intrinsic height is 120 px at a 300 px max width gets
        // constraints whose height is fixed at 120, while the width stays unbounded.
        val height = measurable.maxIntrinsicHeight(constraints.maxWidth)
        return Constraints.fixedHeight(height)
    }
}
