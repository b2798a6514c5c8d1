/*
 * Places each placeable at the same x/y offset within one Compose placement scope, so all of them
 * share a single position.
 */
package unnamed

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntOffset

internal class PlaceItemsLambda(private val placeables: List<Placeable>, private val offset: IntOffset) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(scope: Placeable.PlacementScope) {
        for (placeable in placeables) {
            with(scope) { placeable.place(offset.x, offset.y) }
        }
    }
}
