/*
 * A placeable with a fixed measured size and no content: it reports no alignment lines, and
 * placing it draws nothing.
 */
package unnamed

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

class EmptyPlaceable(
    width: Int,
    height: Int
) : Placeable() {
    init {
        // Placeable derives its reported width and height from measuredSize.
        measuredSize = IntSize(width, height)
    }

    override operator fun get(alignmentLine: AlignmentLine) = AlignmentLine.Unspecified
    override fun placeAt(
        position: IntOffset,
        zIndex: Float,
        layerBlock: (GraphicsLayerScope.() -> Unit)?
    ) {
    }
}
