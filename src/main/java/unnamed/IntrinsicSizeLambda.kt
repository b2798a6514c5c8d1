/*
 * Packs thirty two-argument functions into one class, each picked by the variant number its
 * companion singleton is built with. Variants 0, 25 and 27 turn a scroll, lazy-list or text-field
 * scroller state into a saveable value, and the measurer variants read one intrinsic dimension of
 * a single child. The sizer variants hand a child list and the available space to Compose's
 * intrinsicSize together with two measurer singletons, and the remaining variants are composable
 * bodies that only skip their group. Every call enters through invoke, which casts the untyped
 * arguments and dispatches on variant.
 */
package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.LayoutOrientation
import androidx.compose.foundation.layout.intrinsicSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.text.TextFieldScrollerPosition
import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.layout.IntrinsicMeasurable
import kotlin.jvm.internal.Lambda

/**
 * variant fixes the behavior for the life of the instance; the arity of 2 and the Function2 type
 * let any instance stand wherever a two-argument function of matching erased shape is expected,
 * which the IntrinsicMeasurable.(Int) -> Int casts below rely on.
 */
class IntrinsicSizeLambda(@JvmField val variant: Int) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

  // Intrinsic size of a row or column, built from the children's main and cross axis measurers.
  @Suppress("UNCHECKED_CAST")
  fun measureIntrinsicSize(availableSpace: Int, measurables: List<*>): Int {
    // Unchecked cast: elements are not checked here, so a list holding something else fails only
    // when intrinsicSize or a measurer touches that element.
    val children = measurables as List<IntrinsicMeasurable>
    // Each sizer variant pairs with the two measurer singletons numbered just below it, for
    // example variant 9 uses 7 (minIntrinsicHeight) and 8 (maxIntrinsicWidth); variant 24 and any
    // other unlisted value fall to else, which uses 22 (minIntrinsicWidth) and 23
    // (maxIntrinsicHeight).
    return when (variant) {
      // The extension-function casts succeed because at runtime IntrinsicMeasurable.(Int) -> Int
      // is a Function2 taking the receiver first; calls then come back through invoke with the
      // child as p1 and a boxed Int as p2, which measureChild answers.
      3 -> intrinsicSize(children, (MaxHeightMeasurer as (IntrinsicMeasurable.(Int) -> Int)), (MaxWidthMeasurer as (IntrinsicMeasurable.(Int) -> Int)), availableSpace, LayoutOrientation.Horizontal, LayoutOrientation.Vertical)
      6 -> intrinsicSize(children, (RowMaxWidthMeasurer as (IntrinsicMeasurable.(Int) -> Int)), (RowMaxHeightMeasurer as (IntrinsicMeasurable.(Int) -> Int)), availableSpace, LayoutOrientation.Horizontal, LayoutOrientation.Horizontal)
      9 -> intrinsicSize(children, (MinHeightMeasurer as (IntrinsicMeasurable.(Int) -> Int)), (ColumnMaxWidthMeasurer as (IntrinsicMeasurable.(Int) -> Int)), availableSpace, LayoutOrientation.Horizontal, LayoutOrientation.Vertical)
      12 -> intrinsicSize(children, (RowMinWidthMeasurer as (IntrinsicMeasurable.(Int) -> Int)), (ColumnMaxHeightMeasurer as (IntrinsicMeasurable.(Int) -> Int)), availableSpace, LayoutOrientation.Horizontal, LayoutOrientation.Horizontal)
      15 -> intrinsicSize(children, (StackMaxHeightMeasurer as (IntrinsicMeasurable.(Int) -> Int)), (StackMaxWidthMeasurer as (IntrinsicMeasurable.(Int) -> Int)), availableSpace, LayoutOrientation.Vertical, LayoutOrientation.Vertical)
      18 -> intrinsicSize(children, (VerticalMaxWidthMeasurer as (IntrinsicMeasurable.(Int) -> Int)), (VerticalMaxHeightMeasurer as (IntrinsicMeasurable.(Int) -> Int)), availableSpace, LayoutOrientation.Vertical, LayoutOrientation.Horizontal)
      21 -> intrinsicSize(children, (ColumnMinHeightMeasurer as (IntrinsicMeasurable.(Int) -> Int)), (ColumnMaxWidthSizer as (IntrinsicMeasurable.(Int) -> Int)), availableSpace, LayoutOrientation.Vertical, LayoutOrientation.Vertical)
      else -> intrinsicSize(children, (MinWidthMeasurer as (IntrinsicMeasurable.(Int) -> Int)), (LazyHeightMeasurer as (IntrinsicMeasurable.(Int) -> Int)), availableSpace, LayoutOrientation.Vertical, LayoutOrientation.Horizontal)
    }
  }

  /**
   * Answers one child's intrinsic size for the measurer variants, where the given space is the
   * constraint on the other dimension: variant 7 with 100 returns the child's
   * minIntrinsicHeight(100). Variant 23 has no branch of its own and takes else, giving
   * maxIntrinsicHeight.
   */
  fun measureChild(measurable: IntrinsicMeasurable, availableSpace: Int): Int {
    return when (variant) {
      1 -> measurable.maxIntrinsicHeight(availableSpace)
      2 -> measurable.maxIntrinsicWidth(availableSpace)
      4 -> measurable.maxIntrinsicWidth(availableSpace)
      5 -> measurable.maxIntrinsicHeight(availableSpace)
      7 -> measurable.minIntrinsicHeight(availableSpace)
      8 -> measurable.maxIntrinsicWidth(availableSpace)
      10 -> measurable.minIntrinsicWidth(availableSpace)
      11 -> measurable.maxIntrinsicHeight(availableSpace)
      13 -> measurable.maxIntrinsicHeight(availableSpace)
      14 -> measurable.maxIntrinsicWidth(availableSpace)
      16 -> measurable.maxIntrinsicWidth(availableSpace)
      17 -> measurable.maxIntrinsicHeight(availableSpace)
      19 -> measurable.minIntrinsicHeight(availableSpace)
      20 -> measurable.maxIntrinsicWidth(availableSpace)
      22 -> measurable.minIntrinsicWidth(availableSpace)
      else -> measurable.maxIntrinsicHeight(availableSpace)
    }
  }

  // Empty composable content: only skips the group when nothing changed.
  fun skipComposable(composer: Composer, changed: Int) {
    // All three branches run the same check, so variants 26, 28, 29 and any other value reaching
    // here behave alike.
    when (variant) {
      26 -> {
        // Skips only when the masked changed bits equal exactly 2 and the composer is in skipping
        // mode: changed = 2 gives 2 and 0xb = 2, xor 2 = 0, so it skips; changed = 3 gives 3, xor
        // 2 = 1, so the group runs normally. The bit worth 4 lies outside the mask, so changed = 6
        // also skips.
        if (((changed and 0xb) xor 2) == 0 && composer.skipping) {
          composer.skipToGroupEnd()
        }
      }
      28 -> {
        if (((changed and 0xb) xor 2) == 0 && composer.skipping) {
          composer.skipToGroupEnd()
        }
      }
      else -> {
        if (((changed and 0xb) xor 2) == 0 && composer.skipping) {
          composer.skipToGroupEnd()
        }
      }
    }
  }

  /**
   * Entry point for every variant: p1 and p2 are cast to the types the variant expects, so a wrong
   * type throws ClassCastException and a null p2 fails where it is cast to Number. Space and flag
   * arguments arrive boxed and are read with toInt().
   */
  public override fun invoke(p1: Any?, p2: Any?): Any? {
    when (this.variant) {
      // Matches the shape of a Compose Saver save function, SaverScope receiver first and the
      // state second; the saved value is the ScrollState position as a single Int.
      0 -> {
        val scope = p1 as SaverScope
        val it = p2 as ScrollState
        return it.value
      }
      1 -> {
        // Measurer variants delegate to measureChild, which dispatches on the same variant again.
        return measureChild(p1 as IntrinsicMeasurable, (p2 as Number).toInt())
      }
      2 -> {
        return measureChild(p1 as IntrinsicMeasurable, (p2 as Number).toInt())
      }
      3 -> {
        // Sizer variants receive the child list first and the space second, the reverse of
        // measureIntrinsicSize's parameter order.
        val measurables = p1 as List<*>
        val availableSpace = (p2 as Number).toInt()
        return measureIntrinsicSize(availableSpace, measurables)
      }
      4 -> {
        return measureChild(p1 as IntrinsicMeasurable, (p2 as Number).toInt())
      }
      5 -> {
        return measureChild(p1 as IntrinsicMeasurable, (p2 as Number).toInt())
      }
      6 -> {
        val measurables = p1 as List<*>
        val availableSpace = (p2 as Number).toInt()
        return measureIntrinsicSize(availableSpace, measurables)
      }
      7 -> {
        return measureChild(p1 as IntrinsicMeasurable, (p2 as Number).toInt())
      }
      8 -> {
        return measureChild(p1 as IntrinsicMeasurable, (p2 as Number).toInt())
      }
      9 -> {
        val measurables = p1 as List<*>
        val availableSpace = (p2 as Number).toInt()
        return measureIntrinsicSize(availableSpace, measurables)
      }
      10 -> {
        return measureChild(p1 as IntrinsicMeasurable, (p2 as Number).toInt())
      }
      11 -> {
        return measureChild(p1 as IntrinsicMeasurable, (p2 as Number).toInt())
      }
      12 -> {
        val measurables = p1 as List<*>
        val availableSpace = (p2 as Number).toInt()
        return measureIntrinsicSize(availableSpace, measurables)
      }
      13 -> {
        return measureChild(p1 as IntrinsicMeasurable, (p2 as Number).toInt())
      }
      14 -> {
        return measureChild(p1 as IntrinsicMeasurable, (p2 as Number).toInt())
      }
      15 -> {
        val measurables = p1 as List<*>
        val availableSpace = (p2 as Number).toInt()
        return measureIntrinsicSize(availableSpace, measurables)
      }
      16 -> {
        return measureChild(p1 as IntrinsicMeasurable, (p2 as Number).toInt())
      }
      17 -> {
        return measureChild(p1 as IntrinsicMeasurable, (p2 as Number).toInt())
      }
      18 -> {
        val measurables = p1 as List<*>
        val availableSpace = (p2 as Number).toInt()
        return measureIntrinsicSize(availableSpace, measurables)
      }
      19 -> {
        return measureChild(p1 as IntrinsicMeasurable, (p2 as Number).toInt())
      }
      20 -> {
        return measureChild(p1 as IntrinsicMeasurable, (p2 as Number).toInt())
      }
      21 -> {
        val measurables = p1 as List<*>
        val availableSpace = (p2 as Number).toInt()
        return measureIntrinsicSize(availableSpace, measurables)
      }
      22 -> {
        return measureChild(p1 as IntrinsicMeasurable, (p2 as Number).toInt())
      }
      23 -> {
        return measureChild(p1 as IntrinsicMeasurable, (p2 as Number).toInt())
      }
      24 -> {
        val measurables = p1 as List<*>
        val availableSpace = (p2 as Number).toInt()
        return measureIntrinsicSize(availableSpace, measurables)
      }
      25 -> {
        val scope = p1 as SaverScope
        val it = p2 as LazyListState
        // Saves the lazy list as a two-element list, index then offset, for example [12, 40] when
        // item 12 is first visible and scrolled 40 px.
        return listOf(it.firstVisibleItemIndex, it.firstVisibleItemScrollOffset)
      }
      26 -> {
        // Composable variants expect the Composer as p1 and the changed flags as p2, and always
        // return Unit after the optional skip.
        skipComposable(p1 as Composer, (p2 as Number).toInt())
        return Unit
      }
      27 -> {
        val scope = p1 as SaverScope
        val it = p2 as TextFieldScrollerPosition
        // Saves the scroller as [offset, isVertical]; the orientation is reduced to a Boolean that
        // is true only for Orientation.Vertical.
        return listOf(it.offset, it.orientation == Orientation.Vertical)
      }
      28 -> {
        skipComposable(p1 as Composer, (p2 as Number).toInt())
        return Unit
      }
      else -> {
        // Variant 29 and any value outside 0 to 28 end here, so an unexpected variant is treated
        // as a composable body and p1 must be a Composer.
        skipComposable(p1 as Composer, (p2 as Number).toInt())
        return Unit
      }
    }
  }

  /**
   * One instance per variant, 0 through 29; instances hold no state besides variant, so these
   * singletons are shared by every caller, including the sizer variants, which look up their
   * measurers here.
   */
  companion object {
    @JvmField
    public val ScrollStateSaver: IntrinsicSizeLambda = IntrinsicSizeLambda(0)

    @JvmField
    public val MaxHeightMeasurer: IntrinsicSizeLambda = IntrinsicSizeLambda(1)

    @JvmField
    public val MaxWidthMeasurer: IntrinsicSizeLambda = IntrinsicSizeLambda(2)

    /**
     * Sizer that combines MaxHeightMeasurer and MaxWidthMeasurer with Horizontal then Vertical
     * orientation.
     */
    @JvmField
    public val RowIntrinsicSizer: IntrinsicSizeLambda = IntrinsicSizeLambda(3)

    @JvmField
    public val RowMaxWidthMeasurer: IntrinsicSizeLambda = IntrinsicSizeLambda(4)

    @JvmField
    public val RowMaxHeightMeasurer: IntrinsicSizeLambda = IntrinsicSizeLambda(5)

    @JvmField
    public val RowIntrinsicHorizontalSizer: IntrinsicSizeLambda = IntrinsicSizeLambda(6)

    @JvmField
    public val MinHeightMeasurer: IntrinsicSizeLambda = IntrinsicSizeLambda(7)

    @JvmField
    public val ColumnMaxWidthMeasurer: IntrinsicSizeLambda = IntrinsicSizeLambda(8)

    @JvmField
    public val ColumnIntrinsicSizer: IntrinsicSizeLambda = IntrinsicSizeLambda(9)

    @JvmField
    public val RowMinWidthMeasurer: IntrinsicSizeLambda = IntrinsicSizeLambda(10)

    @JvmField
    public val ColumnMaxHeightMeasurer: IntrinsicSizeLambda = IntrinsicSizeLambda(11)

    @JvmField
    public val RowMinIntrinsicSizer: IntrinsicSizeLambda = IntrinsicSizeLambda(12)

    @JvmField
    public val StackMaxHeightMeasurer: IntrinsicSizeLambda = IntrinsicSizeLambda(13)

    @JvmField
    public val StackMaxWidthMeasurer: IntrinsicSizeLambda = IntrinsicSizeLambda(14)

    @JvmField
    public val ColumnVerticalSizer: IntrinsicSizeLambda = IntrinsicSizeLambda(15)

    @JvmField
    public val VerticalMaxWidthMeasurer: IntrinsicSizeLambda = IntrinsicSizeLambda(16)

    @JvmField
    public val VerticalMaxHeightMeasurer: IntrinsicSizeLambda = IntrinsicSizeLambda(17)

    @JvmField
    public val VerticalRowSizer: IntrinsicSizeLambda = IntrinsicSizeLambda(18)

    @JvmField
    public val ColumnMinHeightMeasurer: IntrinsicSizeLambda = IntrinsicSizeLambda(19)

    @JvmField
    public val ColumnMaxWidthSizer: IntrinsicSizeLambda = IntrinsicSizeLambda(20)

    @JvmField
    public val VerticalStackSizer: IntrinsicSizeLambda = IntrinsicSizeLambda(21)

    @JvmField
    public val MinWidthMeasurer: IntrinsicSizeLambda = IntrinsicSizeLambda(22)

    @JvmField
    public val LazyHeightMeasurer: IntrinsicSizeLambda = IntrinsicSizeLambda(23)

    /**
     * Variant 24 has no explicit branch in measureIntrinsicSize and uses its else case with
     * MinWidthMeasurer and LazyHeightMeasurer.
     */
    @JvmField
    public val VerticalListSizer: IntrinsicSizeLambda = IntrinsicSizeLambda(24)

    @JvmField
    public val LazyListStateSaver: IntrinsicSizeLambda = IntrinsicSizeLambda(25)

    @JvmField
    public val SkipGroupComposable: IntrinsicSizeLambda = IntrinsicSizeLambda(26)

    @JvmField
    public val TextFieldScrollerSaver: IntrinsicSizeLambda = IntrinsicSizeLambda(27)

    @JvmField
    public val ComposableSkipper: IntrinsicSizeLambda = IntrinsicSizeLambda(28)

    @JvmField
    public val ComposableSkipperDefault: IntrinsicSizeLambda = IntrinsicSizeLambda(29)
  }
}
