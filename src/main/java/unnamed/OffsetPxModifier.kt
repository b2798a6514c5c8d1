/*
 * Layout modifier that measures the child with unchanged constraints, reports the child's own size
 * and places it shifted by an offset computed from the density. When rtlAware is true,
 * placeRelativeWithLayer mirrors the x offset in right-to-left layouts; otherwise placeWithLayer
 * uses the offset as given. Equality and hashing cover the offset function and the flag but not
 * the inspector info.
 */
package unnamed

import androidx.compose.ui.layout.LayoutModifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.platform.InspectorValueInfo
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset

class OffsetPxModifier(
  val offset: (Density) -> IntOffset,
  val rtlAware: Boolean,
  inspectorInfo: InspectorInfo.() -> Unit,
) : InspectorValueInfo(inspectorInfo),
    LayoutModifier {
    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
        val placeable = measurable.measure(constraints)
        return layout(placeable.width, placeable.height) {
            // The offset lambda runs in the placement block, not during measurement, with the
            // measure scope supplying the Density.
            val position = offset(this@measure)
            if (rtlAware) placeable.placeRelativeWithLayer(position) else placeable.placeWithLayer(position)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val otherModifier = other as? OffsetPxModifier ?: return false
        return offset == otherModifier.offset &&
            rtlAware == otherModifier.rtlAware
    }

    override fun hashCode(): Int {
        var result = offset.hashCode()
        return 31 * result + rtlAware.hashCode()
    }

    override fun toString(): String = "OffsetPxModifier(offset=$offset, rtlAware=$rtlAware)"
}
