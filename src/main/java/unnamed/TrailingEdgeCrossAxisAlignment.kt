/*
 * Provides a cross-axis alignment whose offset depends only on the layout direction. It returns
 * size for left-to-right layouts and 0 for right-to-left ones, and ignores both the placeable and
 * the index.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.layout.CrossAxisAlignment
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.LayoutDirection

internal class TrailingEdgeCrossAxisAlignment :
    CrossAxisAlignment() {

    override fun align(
        size: Int,
        layoutDirection: LayoutDirection,
        placeable: Placeable,
        index: Int
    ): Int {
        // With size 100, Ltr gives 100 and Rtl gives 0; the placeable's width is not subtracted.
        return if (layoutDirection == LayoutDirection.Ltr) {
            size
        } else {
            0
        }
    }

    companion object {
        /** Places children at the end edge, following the layout direction. */
        @JvmField
        val INSTANCE = TrailingEdgeCrossAxisAlignment()
    }
}
