/*
 * Supplies a fixed Dp corner radius, converted to pixels by the given density; equality, hashing
 * and the string form depend only on that Dp value.
 */
package unnamed

import androidx.compose.foundation.shape.CornerSize
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

class DpCornerSize(private val size: Dp) : CornerSize {
    /**
     * shapeSize is ignored, so 8.dp gives 16px at density 2 for any shape.
     */
    override fun toPx(shapeSize: Size, density: Density): Float = with(density) { size.toPx() }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DpCornerSize) return false

        if (size != other.size) return false

        return true
    }

    override fun hashCode(): Int {
        return size.hashCode()
    }

    override fun toString(): String {
        return "DpCornerSize(size=$size)"
    }
}
