/*
 * Lays out a box's children by placing each measured child through placeInBox, pairing it with its
 * source measurable, using the layout direction, the box size and the alignment.
 */
package unnamed

import androidx.compose.foundation.layout.placeInBox
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable

import kotlin.jvm.internal.Ref

class BoxPlacementLambda(
    private val placeables: Array<Placeable>,
    private val measurables: List<Measurable>,
    private val measureScope: MeasureScope,
    private val maxWidth: Ref.IntRef,
    private val maxHeight: Ref.IntRef,
    private val alignment: Alignment
) : Function1<Placeable.PlacementScope, Unit> {

    /**
     * Children are matched to measurables by index, so measurables must hold at least as many
     * items as placeables; the size refs are read at placement, so values set after construction
     * are used.
     */
    override fun invoke(placementScope: Placeable.PlacementScope) {
        var i = 0
        for (placeable in placeables) {
            placeInBox(placementScope, placeable, measurables[i], measureScope.layoutDirection, maxWidth.element, maxHeight.element, alignment)
            i++
        }
    }
}
