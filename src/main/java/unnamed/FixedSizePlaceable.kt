/*
 * A Compose Placeable with a fixed measured size that reports no alignment lines and does nothing
 * when placed.
 */
package unnamed

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

class FixedSizePlaceable(width: Int, height: Int) : Placeable() {
    init {
        measuredSize = IntSize(width, height);
    }

    override operator fun get(alignmentLine: AlignmentLine): Int {
        // Integer.MIN_VALUE is the value Compose uses for AlignmentLine.Unspecified, so every line
        // counts as absent.
        return Integer.MIN_VALUE;
    }

    /**
     * Placing does nothing; only the measured size affects layout.
     */
    override fun placeAt(
        finalPosition: IntOffset,
        zIndex: Float,
        layerBlock: (GraphicsLayerScope.() -> Unit)?
    ) {}
}
