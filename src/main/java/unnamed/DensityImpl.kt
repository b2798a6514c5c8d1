/*
 * Holds a fixed screen density and font scale as a Compose Density, with a toString naming both.
 */
package unnamed

import androidx.compose.ui.unit.Density

data class DensityImpl(
    override val density: Float,
    override val fontScale: Float
) : Density {
    override fun toString() = StringBuilder()
        .append("DensityImpl(density=").append(density)
        .append(", fontScale=").append(fontScale).append(')')
        .toString()
}
