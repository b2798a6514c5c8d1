/*
 * Places a child on the cross axis by an alignment line reported by the provider, mirroring the
 * offset for right-to-left layouts and falling back to 0 when no line position is found.
 */
package unnamed

import androidx.compose.foundation.layout.AlignmentLineProvider
import androidx.compose.foundation.layout.CrossAxisAlignment
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.LayoutDirection

internal class AlignmentLineCrossAxis(
    private val alignmentLineProvider: AlignmentLineProvider
) : CrossAxisAlignment() {
    override fun isRelative(): Boolean = true

    override fun calculateAlignmentLinePosition(placeable: Placeable): Int? =
        alignmentLineProvider.calculateAlignmentLinePosition(placeable)

    override fun align(
        size: Int,
        layoutDirection: LayoutDirection,
        placeable: Placeable,
        crossAxisSize: Int
    ): Int {
        val alignmentLine = alignmentLineProvider.calculateAlignmentLinePosition(placeable)
        // Int.MIN_VALUE marks a missing line. For example, crossAxisSize 100 and a line at 30 give
        // start 70; in Rtl with size 120 the result is 50.
        return if (alignmentLine != Int.MIN_VALUE) {
            // Find the coordinate so that when positioned it aligns with the alignment line
            // position found above.
            val start = crossAxisSize - alignmentLine
            if (layoutDirection == LayoutDirection.Rtl) {
                size - start
            } else {
                start
            }
        } else {
            0
        }
    }
}
