/*
 * Places each child at the start edge: offset 0 for left-to-right layouts, otherwise the full
 * size. For example, with size 40 a right-to-left layout gets 40.
 */
package unnamed

import androidx.compose.foundation.layout.CrossAxisAlignment
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.LayoutDirection

object StartCrossAxisAlignment2 : CrossAxisAlignment() {
    override fun align(
        size: Int,
        layoutDirection: LayoutDirection,
        placeable: Placeable,
        placeableIndex: Int,
    ) = if (layoutDirection == LayoutDirection.Ltr) 0 else size
}
