/*
 * Measures and places the children of a box-style layout, where every child is stacked at the same
 * spot and positioned by placeInBox using the shared alignment. An empty box takes the minimum
 * size its constraints allow. Children that do not match the parent's size are measured first, and
 * the largest of them, but never less than the minimum constraints, sets the box size. Children
 * that match the parent's size are measured only after that, to the already known box size. They
 * therefore never grow the box.
 */
package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import kotlin.math.max

internal class BoxMeasurePolicy(
    private val alignment: Alignment,
    private val propagateMinConstraints: Boolean
) : MeasurePolicy {

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        if (measurables.isEmpty()) {
            return layout(
                constraints.minWidth,
                constraints.minHeight
            ) {
            }
        }
        // Without propagation only the minimums are dropped, so children may be smaller than the
        // box. For example, width constraints of 100..300 become 0..300 for the children.
        val contentConstraints = if (propagateMinConstraints) {
            constraints
        } else {
            constraints.copy(minWidth = 0, minHeight = 0)
        }
        if (measurables.size == 1) {
            val element = measurables[0]
            val boxWidth: Int
            val boxHeight: Int
            val placeable: Placeable
            if (!element.matchesParentSize) {
                placeable = element.measure(contentConstraints)
                // The box is never smaller than its minimum. For example, with a minimum width of
                // 100 and a child 60 wide, the box is 100 wide.
                boxWidth = max(constraints.minWidth, placeable.width)
                boxHeight = max(constraints.minHeight, placeable.height)
            } else {
                // A single child that matches the parent's size cannot size the box, so the box
                // takes its minimum size and the child is fixed to exactly that size.
                boxWidth = constraints.minWidth
                boxHeight = constraints.minHeight
                placeable = element.measure(
                    Constraints.fixed(
                        constraints.minWidth,
                        constraints.minHeight
                    )
                )
            }
            return layout(boxWidth, boxHeight) {
                placeInBox(placeable, element, layoutDirection, boxWidth, boxHeight, alignment)
            }
        } else {
            // Slots for children that match the parent's size stay null until the second pass
            // fills them.
            val placeables = arrayOfNulls<Placeable>(measurables.size)
            var hasMatchParentSizeConstraint = false
            // The size starts at the minimum constraints and grows to the widest and tallest of
            // the children measured in the first pass.
            var boxWidth = constraints.minWidth
            var boxHeight = constraints.minHeight
            for (i in measurables.indices) {
                val measurable = measurables[i]
                if (!measurable.matchesParentSize) {
                    val placeable = measurable.measure(contentConstraints)
                    placeables[i] = placeable
                    boxWidth = max(boxWidth, placeable.width)
                    boxHeight = max(boxHeight, placeable.height)
                } else {
                    hasMatchParentSizeConstraint = true
                }
            }

            if (hasMatchParentSizeConstraint) {
                // Children that match the parent's size are held to the box size. The minimum
                // falls back to 0 for a dimension equal to Infinity.
                val matchParentSizeConstraints = Constraints(
                    minWidth = if (boxWidth != Constraints.Infinity) boxWidth else 0,
                    maxWidth = boxWidth,
                    minHeight = if (boxHeight != Constraints.Infinity) boxHeight else 0,
                    maxHeight = boxHeight
                )
                for (i in measurables.indices) {
                    val measurable = measurables[i]
                    if (measurable.matchesParentSize) {
                        placeables[i] = measurable.measure(matchParentSizeConstraints)
                    }
                }
            }
            return layout(boxWidth, boxHeight) {
                placeables.forEachIndexed { index, placeable ->
                    placeable as Placeable
                    placeInBox(
                        placeable,
                        measurables[index],
                        layoutDirection,
                        boxWidth,
                        boxHeight,
                        alignment
                    )
                }
            }
        }
    }
}
