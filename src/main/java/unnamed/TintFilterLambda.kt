@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.VectorPainter

/**
 * Applies [tintColor] with [blendMode] as the painter's intrinsic color filter,
 * or clears it when the color is unspecified.
 */
class TintFilterLambda(
    private val painter: VectorPainter,
    private val tintColor: Color,
    private val blendMode: BlendMode
) : () -> Unit {
    override fun invoke() {
        // Color.Unspecified means no tint; assigning null removes an earlier filter instead of
        // leaving a stale one.
        val filter = if (tintColor != Color.Unspecified) {
            ColorFilter.tint(tintColor, blendMode)
        } else null
        painter.intrinsicColorFilter = filter
    }
}
