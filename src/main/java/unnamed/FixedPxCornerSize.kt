package unnamed

import androidx.compose.foundation.shape.CornerSize
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Density

/**
 * [CornerSize] that defines the size of a corner based on a single
 * constant float pixel value.
 */
class FixedPxCornerSize(private val size: Float) : CornerSize {

    /**
     * Ignores shapeSize and density, so the radius is the same pixel count on every shape and
     * screen.
     */
    override fun toPx(shapeSize: Size, density: Density): Float = size

    /**
     * Equal only to another FixedPxCornerSize with the same size; hashCode uses that same value,
     * so the two agree.
     */
    override fun equals(other: Any?): Boolean {
        return when (other) {
            is FixedPxCornerSize -> size.equals(other.size)
            else -> false
        }
    }

    override fun hashCode() = size.hashCode()

    override fun toString(): String {
        return "PxCornerSize(size=$size)"
    }
}
