/*
 * Lets content measure at its own size along the chosen direction, then sizes the wrapper back
 * within the incoming constraints and hands placement to PlacementLambda.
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
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

class WrapContentModifier(
    val direction: Direction,
    val bounded: Boolean,
    val alignmentCallback: (IntSize, LayoutDirection) -> IntOffset,
    inspectorInfo: InspectorInfo.() -> Unit,
) : LayoutModifier, InspectorValueInfo(inspectorInfo) {
    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
        // On a wrapped axis the minimum drops to 0: Horizontal wraps the width, Vertical the
        // height, and Both wraps both. When bounded is true, a wrapped axis also gets an infinite
        // maximum; otherwise it keeps the parent's maximum.
        val wrappedConstraints = Constraints(
            minWidth =
            if (direction != Direction.Vertical) {
                0
            } else {
                constraints.minWidth
            },
            maxWidth =
            if (direction != Direction.Vertical && bounded) {
                Constraints.Infinity
            } else {
                constraints.maxWidth
            },
            minHeight =
            if (direction == Direction.Horizontal) {
                constraints.minHeight
            } else {
                0
            },
            maxHeight =
            if (direction == Direction.Horizontal || !bounded) {
                constraints.maxHeight
            } else {
                Constraints.Infinity
            }
        )
        val placeable = measurable.measure(wrappedConstraints)
        // The wrapper is coerced back into the original constraints. With min 100 and max 200, a
        // child width of 50 gives 100 and a child width of 300 gives 200, so the wrapper and child
        // sizes can differ.
        val wrapperWidth = placeable.width.coerceIn(constraints.minWidth, constraints.maxWidth)
        val wrapperHeight = placeable.height.coerceIn(constraints.minHeight, constraints.maxHeight)
        // PlacementLambda receives the modifier, both wrapper dimensions and the child placeable,
        // so the child's position inside the wrapper is settled there.
        return layout(wrapperWidth, wrapperHeight, emptyMap(), PlacementLambda(this@WrapContentModifier, wrapperWidth, placeable, wrapperHeight, this))
    }
}
