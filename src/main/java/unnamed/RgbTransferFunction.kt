@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.graphics.colorspace.Rgb

/**
 * Mode 0 applies the EOTF to the input clamped to the color space's range; any other mode
 * applies the OETF and clamps its output to that range.
 */
class RgbTransferFunction(val rgb: Rgb, val mode: Int) : (Double) -> Double {
    fun convert(x: Double): Double = when (mode) {
        // The Float bounds are widened to Double. Here the input is clamped before the EOTF, while
        // the branch below clamps the OETF output.
        0 -> rgb.eotfOrig(x.coerceIn(rgb.e.toDouble(), rgb.f.toDouble()))
        else -> rgb.oetfOrig(x).coerceIn(rgb.e.toDouble(), rgb.f.toDouble())
    }

    override fun invoke(x: Double): Double = convert(x)
}
