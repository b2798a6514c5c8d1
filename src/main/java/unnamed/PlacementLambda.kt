/*
 * Places a measured child inside its container at the offset that the node's alignment callback
 * returns.
 */
package unnamed

import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntSize

internal class PlacementLambda(
    private val node: ContentAlignmentNode,
    private val containerWidth: Int,
    private val placeable: Placeable,
    private val containerHeight: Int,
    private val measureScope: MeasureScope
) : Function1<Placeable.PlacementScope, Unit> {
    override operator fun invoke(placementScope: Placeable.PlacementScope) {
        // The callback gets the leftover space, which is container size minus child size: a 100x50
        // container with a 60x20 child gives IntSize(40, 30). It also gets the current layout
        // direction.
        val offset = this.node
            .alignmentCallback.invoke(
                IntSize(
                    this.containerWidth - this.placeable.width,
                    this.containerHeight - this.placeable.height
                ),
                this.measureScope.layoutDirection
            )
        with(placementScope) {
            placeable.place(offset)
        }
    }
}
