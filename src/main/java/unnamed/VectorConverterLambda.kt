/*
 * One function class stands in for many small one-argument functions, with the behaviour chosen by
 * kind; the companion keeps one shared instance for each kind from 0 to 29. invoke casts the
 * argument to the type its kind expects, so passing the wrong type throws ClassCastException. The
 * functions cover paired converters between Dp, DpOffset, IntOffset, IntSize, Float or Color and
 * animation vectors, plus a parent-view lookup, fixed sizes and offsets, and empty animation
 * blocks.
 */
package unnamed

import android.view.View
import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.colorspace.ColorSpace
import androidx.compose.ui.graphics.colorspace.ColorSpaces
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt

class VectorConverterLambda(
  val kind: Int
) : (Any?) -> Any? {

  /**
   * Kinds above 28 fall through to the IntSize-to-vector branch, which the companion uses for kind
   * 29.
   */
  override fun invoke(it: Any?): Any? = when (kind) {
    0 -> parentOf(it as View)
    1 -> parentOf(it as View)
    2 -> zeroSize(it as IntSize)
    3 -> colorToVector(it as Color)
    4 -> converterFor(it as ColorSpace)
    5 -> slideOffset((it as Number).toInt())
    6 -> zeroSize(it as IntSize)
    7 -> slideOffset((it as Number).toInt())
    8 -> slideOffset((it as Number).toInt())
    9 -> zeroSize(it as IntSize)
    10 -> slideOffset((it as Number).toInt())
    11 -> slideOffset((it as Number).toInt())
    12 -> slideOffset((it as Number).toInt())
    13 -> slideOffset((it as Number).toInt())
    14 -> slideOffset((it as Number).toInt())
    15 -> it as AnimationVector
    16 -> it as AnimationVector
    17 -> noOpBlock(it as AnimationScope<*, *>)
    18 -> (it as Number).toLong()
    19 -> noOpBlock(it as AnimationScope<*, *>)
    20 -> noOpBlock(it as AnimationScope<*, *>)
    21 -> {
      val offset = it as DpOffset
      AnimationVector2D(offset.x.value, offset.y.value)
    }
    22 -> {
      val vec = it as AnimationVector2D
      DpOffset(vec.v1.dp, vec.v2.dp)
    }
    23 -> AnimationVector1D((it as Dp).value)
    // Inverse of kind 23: the single vector component is read back as a Dp.
    24 -> (it as AnimationVector1D).value.dp
    25 -> AnimationVector1D((it as Number).toFloat())
    26 -> (it as AnimationVector1D).value
    27 -> {
      val offset = it as IntOffset
      AnimationVector2D(offset.x.toFloat(), offset.y.toFloat())
    }
    28 -> {
      val vec = it as AnimationVector2D
      // Rounds each component to the nearest int, so a vector of (1.6, -0.4) gives IntOffset(2,
      // 0).
      IntOffset(vec.v1.roundToInt(), vec.v2.roundToInt())
    }
    else -> {
      val size = it as IntSize
      AnimationVector2D(size.width.toFloat(), size.height.toFloat())
    }
  }

  fun parentOf(view: View): View? {
    // Null when the view is detached or when its parent is not itself a View.
    return view.parent as? View
  }

  private fun colorToVector(color: Color): AnimationVector4D {
    // Converts to linear extended sRGB first, so the vector components share one linear space
    // whatever the colour's own space is. Alpha goes to v1, and red, green and blue go to v2..v4.
    val srgb = color.convert(ColorSpaces.LinearExtendedSrgb)
    return AnimationVector4D(srgb.alpha, srgb.red, srgb.green, srgb.blue)
  }

  @Suppress("UNCHECKED_CAST")
  private fun converterFor(space: ColorSpace): TwoWayConverter<Color, AnimationVector4D> {
    // The forward direction reuses the kind 3 instance. The reverse direction clamps v2..v4 to the
    // linear space's per-channel limits and the alpha in v1 to 0..1, then converts back to the
    // requested colour space.
    return TwoWayConverter(
      convertToVector = colorToVector4Converter as (Color) -> AnimationVector4D,
      convertFromVector = { vector ->
        val linear = ColorSpaces.LinearExtendedSrgb
        Color(
          vector.v2.coerceIn(linear.getMinValue(0), linear.getMaxValue(0)),
          vector.v3.coerceIn(linear.getMinValue(1), linear.getMaxValue(1)),
          vector.v4.coerceIn(linear.getMinValue(2), linear.getMaxValue(2)),
          vector.v1.coerceIn(0f, 1f),
          linear
        ).convert(space)
      }
    )
  }

  /**
   * Kinds 5, 7, 8 and 10 always give 0. Any other kind gives minus half the value, with integer
   * division truncating toward zero, so 101 gives -50.
   */
  fun slideOffset(value: Int): Int =
    if (kind == 5 || kind == 7 || kind == 8 || kind == 10) {
      0
    } else {
      -value / 2
    }

  /**
   * Ignores its argument and always returns a zero size.
   */
  fun zeroSize(size: IntSize): IntSize = IntSize(0, 0)

  // Empty animation block.
  fun noOpBlock(scope: AnimationScope<*, *>) {
  }

  /**
   * Names with Alt suffixes mark kinds whose behaviour matches another kind; for example, kinds 2,
   * 6 and 9 all return a zero size.
   */
  companion object {
    val parentViewConverter = VectorConverterLambda(0)
    val parentViewLookup = VectorConverterLambda(1)
    val intSizeZeroConverter = VectorConverterLambda(2)
    val colorToVector4Converter = VectorConverterLambda(3)
    val colorSpaceConverter = VectorConverterLambda(4)
    val zeroOffsetConverter = VectorConverterLambda(5)
    val intSizeZeroConverterAlt = VectorConverterLambda(6)
    val zeroOffsetConverterAlt = VectorConverterLambda(7)
    val zeroOffsetConverterAlt2 = VectorConverterLambda(8)
    val intSizeZeroConverterAlt2 = VectorConverterLambda(9)
    val zeroOffsetConverterAlt3 = VectorConverterLambda(10)
    val negativeHalfOffsetConverter = VectorConverterLambda(11)
    val negativeHalfOffsetConverterAlt = VectorConverterLambda(12)
    val negativeHalfOffsetConverterAlt2 = VectorConverterLambda(13)
    val negativeHalfOffsetConverterAlt3 = VectorConverterLambda(14)
    val vectorIdentity = VectorConverterLambda(15)
    val vectorIdentityAlt = VectorConverterLambda(16)
    val emptyAnimationBlock = VectorConverterLambda(17)
    val longIdentity = VectorConverterLambda(18)
    val emptyAnimationBlockAlt = VectorConverterLambda(19)
    val emptyAnimationBlockAlt2 = VectorConverterLambda(20)
    val dpOffsetToVector = VectorConverterLambda(21)
    val vectorToDpOffset = VectorConverterLambda(22)
    val dpToVector = VectorConverterLambda(23)
    val vectorToDp = VectorConverterLambda(24)
    val floatToVector = VectorConverterLambda(25)
    val vectorToFloat = VectorConverterLambda(26)
    val intOffsetToVector = VectorConverterLambda(27)
    val vectorToIntOffset = VectorConverterLambda(28)
    val intSizeToVector = VectorConverterLambda(29)
  }
}
