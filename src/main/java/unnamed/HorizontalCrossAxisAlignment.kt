/*
 * Adapts a horizontal Alignment to a cross-axis alignment by aligning zero-width content inside
 * the given size.
 */
package unnamed

import androidx.compose.foundation.layout.CrossAxisAlignment
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.LayoutDirection

internal class HorizontalCrossAxisAlignment(
    val horizontal: Alignment.Horizontal,
) : CrossAxisAlignment() {
    /**
     * The placeable and alignment line position are ignored; with center alignment, a size of 100
     * gives an offset of 50.
     */
    override fun align(
        size: Int,
        layoutDirection: LayoutDirection,
        placeable: Placeable,
        alignmentLinePosition: Int,
    ) = horizontal.align(0, size, layoutDirection)
}
