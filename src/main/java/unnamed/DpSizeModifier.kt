/*
 * A Compose layout modifier that gives its child a minimum width and height in Dp. In measure, a
 * specified size becomes the child's minimum only when the incoming minimum is 0, and it is capped
 * at the incoming maximum. Other constraints pass through unchanged, and the child is placed at
 * the origin at its own size. The four intrinsic methods return the child's intrinsic value,
 * raised to at least the Dp size in pixels when that size is specified.
 */
package unnamed

import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.LayoutModifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.platform.InspectorValueInfo
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp

/**
 * Dp.Unspecified on an axis means no minimum is added on that axis.
 */
class DpSizeModifier(
    val width: Dp = Dp.Unspecified,
    val height: Dp = Dp.Unspecified,
    inspectorInfo: InspectorInfo.() -> Unit
) : LayoutModifier, InspectorValueInfo(inspectorInfo) {
    override fun IntrinsicMeasureScope.maxIntrinsicHeight(
        measurable: IntrinsicMeasurable,
        width: Int
    ): Int {
        val wrapped = measurable.maxIntrinsicHeight(width)
        // Example: a child with an intrinsic height of 20 px and a height of 48.dp at density 2
        // reports 96 px.
        return wrapped.coerceAtLeast(if (height != Dp.Unspecified) roundToPx(height) else 0)
    }

    override fun IntrinsicMeasureScope.maxIntrinsicWidth(
        measurable: IntrinsicMeasurable,
        height: Int
    ): Int {
        val wrapped = measurable.maxIntrinsicWidth(height)
        return wrapped.coerceAtLeast(if (width != Dp.Unspecified) roundToPx(width) else 0)
    }

    override fun MeasureScope.measure(
        measurables: Measurable,
        constraints: Constraints
    ): MeasureResult {
        // Example: width 100.dp at density 2 is 200 px; with constraints of min 0 and max 150, the
        // child's minWidth becomes 150. If the incoming minWidth were already 50, it would stay 50
        // and width would be ignored.
        val minWidth = if (width != Dp.Unspecified && constraints.minWidth == 0) {
            roundToPx(width).coerceAtMost(constraints.maxWidth)
        } else {
            constraints.minWidth
        }
        val maxWidth = constraints.maxWidth
        val minHeight = if (height != Dp.Unspecified && constraints.minHeight == 0) {
            roundToPx(height).coerceAtMost(constraints.maxHeight)
        } else {
            constraints.minHeight
        }
        val maxHeight = constraints.maxHeight
        val placeable = measurables.measure(Constraints(minWidth, maxWidth, minHeight, maxHeight))
        // The layout takes the placeable's own size, so the modifier adds no space around the
        // child.
        return layout(placeable.width, placeable.height) { placeable.place(0, 0) }
    }

    override fun IntrinsicMeasureScope.minIntrinsicHeight(
        measurable: IntrinsicMeasurable,
        width: Int
    ): Int {
        val wrapped = measurable.minIntrinsicHeight(width)
        return wrapped.coerceAtLeast(if (height != Dp.Unspecified) roundToPx(height) else 0)
    }

    override fun IntrinsicMeasureScope.minIntrinsicWidth(
        measurable: IntrinsicMeasurable,
        height: Int
    ): Int {
        val wrapped = measurable.minIntrinsicWidth(height)
        return wrapped.coerceAtLeast(if (width != Dp.Unspecified) roundToPx(width) else 0)
    }
}
