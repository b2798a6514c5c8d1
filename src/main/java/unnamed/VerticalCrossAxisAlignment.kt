/*
 * A cross-axis alignment that positions each child only from the given vertical alignment and the
 * size passed in.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.layout.CrossAxisAlignment
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.LayoutDirection

/**
 * Cross axis alignment that places children with the given [Alignment.Vertical].
 */
internal class VerticalCrossAxisAlignment(
    private val vertical: Alignment.Vertical,
) : CrossAxisAlignment() {

    /**
     * Layout direction, placeable and index are ignored. With Top the offset is 0, with Bottom it
     * is size, and centered gives about half of size.
     */
    override fun align(
        size: Int,
        layoutDirection: LayoutDirection,
        placeable: Placeable,
        placeableIndex: Int,
    ) = vertical.align(0, size)
}
