/*
 * Measures the child with an unbounded maximum along the scroll axis and clamps its own size to
 * the incoming constraints. The child's overflow becomes the scroll range, which is pushed to the
 * ScrollState during placement, and the child is then shifted by the current scroll value.
 * Equality and hashing use all three fields, so two instances with the same state and flags
 * compare equal.
 */
package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.assertNotNestingScrollableContainers
import androidx.compose.ui.layout.LayoutModifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

/**
 * Layout modifier that measures its child with unbounded size along the scroll axis.
 */
class ScrollingLayoutModifier(
    val scrollerState: ScrollState,
    val isReversed: Boolean,
    val isVertical: Boolean
) : LayoutModifier {

    override fun MeasureScope.measure(
        measurable: Measurable,
        constraints: Constraints
    ): MeasureResult {
        assertNotNestingScrollableContainers(constraints, isVertical)

        // Vertical scrolling removes the height limit; horizontal scrolling removes the width
        // limit in the copy below.
        val maxPxInOrientation = if (isVertical) Int.MAX_VALUE else constraints.maxHeight

        val childConstraints = constraints.copy(
            maxWidth = if (isVertical) constraints.maxWidth else Int.MAX_VALUE,
            maxHeight = maxPxInOrientation
        )

        val placeable = measurable.measure(childConstraints)
        val width = placeable.width.coerceAtMost(constraints.maxWidth)
        val height = placeable.height.coerceAtMost(constraints.maxHeight)

        // With a child height of 1500 and maxHeight 1000, height becomes 1000 and scrollHeight
        // 500; because of the clamp above, this never goes below 0.
        val scrollHeight = placeable.height - height
        val scrollWidth = placeable.width - width
        val side = if (!isVertical) scrollWidth else scrollHeight

        return layout(width, height) {
            // The range is set during placement, after the child's size is known.
            scrollerState.setMaxValueInternal(side)

            val scroll = scrollerState.value.coerceIn(0, side)
            // With side 500 and scroll 100, reversed gives -400 and normal gives -100, so reversed
            // at scroll 0 shows the child's far end.
            val offset = if (isReversed) scroll - side else -scroll

            placeable.placeRelative(
                if (!isVertical) offset else 0,
                if (!isVertical) 0 else offset
            )
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ScrollingLayoutModifier) return false

        if (scrollerState != other.scrollerState) return false
        if (isReversed != other.isReversed) return false
        if (isVertical != other.isVertical) return false

        return true
    }

    override fun hashCode(): Int {
        var result = scrollerState.hashCode()
        result = 31 * result + if (isReversed) 1 else 0
        result = 31 * result + if (isVertical) 1 else 0
        return result
    }

    override fun toString(): String {
        return "ScrollingLayoutModifier(scrollerState=" + scrollerState +
                ", isReversed=" + isReversed +
                ", isVertical=" + isVertical + ')'
    }
}
