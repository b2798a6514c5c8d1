/*
 * Builds a placement block that puts one placeable at offset zero, with the placement call chosen
 * by a variant number.
 */
package unnamed

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntOffset
import kotlin.jvm.internal.Lambda

internal class PlaceableLayoutLambda(private val placeable: Placeable, private val variant: Int) : Lambda<Unit>(1), (Placeable.PlacementScope) -> Unit {
    // Places the placeable at the origin; the variant selects the placement call
    override fun invoke(scope: Placeable.PlacementScope) {
        with(scope) {
            // Variant 3 places the same as 0, because IntOffset.Zero equals (0, 0). Any value
            // outside 0 to 8, for example 9, uses placeRelativeWithLayer, which draws into its own
            // graphics layer.
            when (variant) {
                // placeRelative mirrors x in right-to-left layouts, so offset 0 lands at the
                // trailing edge there.
                0, 1, 2, 4, 5, 6, 8 -> placeable.placeRelative(0, 0)
                3 -> placeable.placeRelative(IntOffset.Zero)
                // place ignores layout direction, so variant 7 stays at the left edge even in
                // right-to-left layouts.
                7 -> placeable.place(0, 0)
                else -> placeable.placeRelativeWithLayer(0, 0)
            }
        }
    }
}
