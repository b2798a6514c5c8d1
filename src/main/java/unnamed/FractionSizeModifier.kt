/*
 * Compose layout modifier that pins the child's width, height or both to a fraction of the bounded
 * maximum, then measures the child and places it at the origin, reporting the child's size as its
 * own; Vertical leaves width untouched and Horizontal leaves height untouched.
 */
package unnamed

import androidx.compose.foundation.layout.Direction
import androidx.compose.ui.layout.LayoutModifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.platform.InspectorValueInfo
import androidx.compose.ui.unit.Constraints
import kotlin.math.roundToInt
import kotlin.ranges.coerceIn

/**
 * Sizes the content to [fraction] of the bounded maximum size along [direction].
 */
internal class FractionSizeModifier(
    private val direction: Direction,
    private val fraction: Float,
    inspectorInfo: InspectorInfo.() -> Unit
) : LayoutModifier, InspectorValueInfo(inspectorInfo) {

    override fun MeasureScope.measure(
        measurable: Measurable,
        constraints: Constraints
    ): MeasureResult {
        val minWidth: Int
        val maxWidth: Int
        // Unbounded widths pass through unchanged. E.g. maxWidth 400 at fraction 0.5 fixes the
        // width at 200, and coerceIn keeps it inside the incoming range, so a fraction above 1
        // caps at maxWidth.
        if (constraints.hasBoundedWidth && direction != Direction.Vertical) {
            val width = (constraints.maxWidth * fraction).roundToInt()
                .coerceIn(constraints.minWidth, constraints.maxWidth)
            minWidth = width
            maxWidth = width
        } else {
            minWidth = constraints.minWidth
            maxWidth = constraints.maxWidth
        }
        val minHeight: Int
        val maxHeight: Int
        if (constraints.hasBoundedHeight && direction != Direction.Horizontal) {
            // Height follows the same rule: with minHeight 300 and maxHeight 400 at fraction 0.5,
            // the 200 is raised to 300.
            val height = (constraints.maxHeight * fraction).roundToInt()
                .coerceIn(constraints.minHeight, constraints.maxHeight)
            minHeight = height
            maxHeight = height
        } else {
            minHeight = constraints.minHeight
            maxHeight = constraints.maxHeight
        }
        val placeable = measurable.measure(
            Constraints(
                minWidth = minWidth,
                maxWidth = maxWidth,
                minHeight = minHeight,
                maxHeight = maxHeight
            )
        )
        return layout(placeable.width, placeable.height) {
            placeable.place(0, 0)
        }
    }
}
