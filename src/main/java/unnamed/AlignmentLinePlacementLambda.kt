/*
 * Places one placeable inside a box of the given width and height. The placeable sits at the start
 * of the axis the alignment line does not run along, and it is inset on the other axis.
 */
package unnamed

import androidx.compose.foundation.layout.horizontal
import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Dp

class AlignmentLinePlacementLambda(
    private val alignmentLine: AlignmentLine,
    private val before: Dp,
    private val paddingBefore: Int,
    private val width: Int,
    private val paddingAfter: Int,
    private val placeable: Placeable,
    private val height: Int
) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(scope: Placeable.PlacementScope) {
        // When before is set, the placeable is inset by paddingBefore from the start; otherwise
        // its far edge is kept paddingAfter from the end.
        val x = if (alignmentLine.horizontal) {
            0
        } else if (before != Dp.Unspecified) {
            paddingBefore
        } else {
            width - paddingAfter - placeable.width
        }
        // For example, with height 100, paddingAfter 8 and a placeable 20 high, y is 100 − 8 − 20
        // = 72.
        val y = if (!alignmentLine.horizontal) {
            0
        } else if (before != Dp.Unspecified) {
            paddingBefore
        } else {
            height - paddingAfter - placeable.height
        }
        with(scope) {
            placeable.placeRelative(x, y)
        }
    }

}
