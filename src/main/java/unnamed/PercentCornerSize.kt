/*
 * A corner size given as a percentage of the shape's shorter side. For example, 25 percent of a
 * 200x80 size gives 20 px. Equality and hashing depend only on the percent.
 */
package unnamed

import androidx.compose.foundation.shape.CornerSize
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Density

internal class PercentCornerSize(private val percent: Float) : CornerSize {
    init {
        require(percent >= 0.0f && percent <= 100.0f) { "The percent should be in the range of [0, 100]" }
    }

    override fun toPx(shapeSize: Size, density: Density): Float {
        return shapeSize.minDimension * (percent / 100.0f)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PercentCornerSize) return false
        if (!percent.equals(other.percent)) return false
        return true
    }

    override fun hashCode(): Int {
        return percent.hashCode()
    }

    override fun toString(): String {
        return "PercentCornerSize(percent=$percent)"
    }
}
