/*
 * Measures the child with no minimum size, then raises the reported size to at least the incoming
 * minimums.
 */
package unnamed

import androidx.compose.ui.layout.LayoutModifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints

internal object LayoutPlaceModifier : LayoutModifier {

    override fun MeasureScope.measure(
        measurable: Measurable,
        constraints: Constraints
    ): MeasureResult {
        val placeable: Placeable = measurable.measure(constraints.copy(minWidth = 0, minHeight = 0))
        // For example, minWidth 100 with a child width of 40 gives w = 100, and a child width of
        // 120 gives 120.
        val w: Int = maxOf(constraints.minWidth, placeable.width)
        val h: Int = maxOf(constraints.minHeight, placeable.height)
        return layout(w, h, placementBlock = PlaceableLayoutLambda(placeable, 7))
    }

}
