/*
 * Turns a four-component animation vector into a Compose Color, so colors can be interpolated in a
 * linear space and read back in the target color space. Both branches of the type switch do the
 * same work.
 */
package unnamed

import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.colorspace.ColorSpace
import androidx.compose.ui.graphics.colorspace.ColorSpaces

// Converts an animated linear-sRGB vector (alpha, red, green, blue) back to a color in the target space.
class ColorConvertLambda(
    private val colorSpace: ColorSpace,
    private val type: Int
) : (AnimationVector4D) -> Color {
    override fun invoke(vector: AnimationVector4D): Color {
        return when (type) {
            0 -> {
                // Each channel is clamped to 0..1 before the color is built, so a v2 of 1.2
                // becomes full red and a v1 of -0.1 gives alpha 0.
                val alpha = vector.v1.coerceIn(0.0f, 1.0f)
                Color(
                    vector.v2.coerceIn(0.0f, 1.0f),
                    vector.v3.coerceIn(0.0f, 1.0f),
                    vector.v4.coerceIn(0.0f, 1.0f),
                    alpha,
                    ColorSpaces.LinearExtendedSrgb
                ).convert(colorSpace)
            }
            else -> {
                val alpha = vector.v1.coerceIn(0.0f, 1.0f)
                Color(
                    vector.v2.coerceIn(0.0f, 1.0f),
                    vector.v3.coerceIn(0.0f, 1.0f),
                    vector.v4.coerceIn(0.0f, 1.0f),
                    alpha,
                    ColorSpaces.LinearExtendedSrgb
                ).convert(colorSpace)
            }
        }
    }
}
