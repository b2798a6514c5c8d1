// Copies of Compose foundation internals (MultiCaseLambda2 kinds 0-1: text field scroller placement, with their
// MeasureScope constructor; no app code builds them), moved out of MultiCaseLambda2.kt and kept out of the build.
package unnamed

import android.text.TextUtils
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.text.getCursorRectInScroller
import androidx.compose.ui.layout.LayoutModifier
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.LayoutDirection
import com.melnevex.garvato.analytic.Trackers
import com.melnevex.garvato.flow.fortune.widget.ui.WidgetHomeTabFragment
import com.melnevex.garvato.flow.horobox.model.qa.QuestionModel
import com.melnevex.garvato.flow.horobox.model.qa.QuestionServiceModel
import com.melnevex.garvato.flow.userprofile.listener.FollowStatusCallBack
import com.melnevex.garvato.utils.Result
import com.melnevex.garvato.utils.ResultFailed
import com.melnevex.garvato.utils.ResultLoading
import com.melnevex.garvato.utils.ResultSuccess
import kotlin.math.roundToInt

/**
 * The secondary constructor takes kind last and forwards to the primary form with kind first. The
 * two orderings build the same object.
 */
constructor(scope: MeasureScope, modifier: LayoutModifier, placeable: Placeable, i: Int, kind: Int) : this(kind, scope, modifier, placeable, i)
/**
 * Factory function with the same argument order as the constructor above, so callers can build the
 * object without the kind-first order.
 */
fun MultiCaseLambda2(scope: MeasureScope, modifier: LayoutModifier, placeable: Placeable, i: Int, kind: Int) = MultiCaseLambda2(kind, scope, modifier, placeable, i)

/**
 * first, second and third must hold the MeasureScope, the HorizontalScrollLayoutModifier and the
 * measured Placeable, in that order. A mismatch throws ClassCastException.
 */
fun MultiCaseLambda2.layoutHorizontal(p1: Placeable.PlacementScope) {
    val scope = first as MeasureScope
    val modifier = second as HorizontalScrollLayoutModifier
    val measurable = third as Placeable
    // The cursor rectangle is computed inside the measure scope. True is passed only for
    // right-to-left layout direction, and the text layout result may be null.
    val horizontal = scope.run {
        getCursorRectInScroller(
            modifier.cursorOffset,
            modifier.transformedText,
            modifier.textLayoutResultProvider()?.value,
            layoutDirection == LayoutDirection.Rtl,
            measurable.width
        )
    }
    // update must run before placement, because the offset read below has to reflect this cursor
    // rectangle and the placeable width.
    val scrollerPosition = modifier.scrollerPosition.apply {
        update(
            Orientation.Horizontal,
            horizontal,
            code,
            measurable.width
        )
    }
    // The content moves left by the rounded offset. For example, an offset of 12.6 places it at x
    // = -13, y = 0.
    with(p1) {
        measurable.placeRelative(
            (-scrollerPosition.offset).roundToInt(),
            0
        )
    }
}

fun MultiCaseLambda2.layoutVertical(p1: Placeable.PlacementScope) {
    val scope = first as MeasureScope
    val modifier = second as VerticalScrollLayoutModifier
    val measurable = third as Placeable
    // Unlike the horizontal case, this passes false for the right-to-left flag. It still passes
    // the width here, while update below receives the height.
    val orientation = scope.run {
        getCursorRectInScroller(
            modifier.cursorOffset,
            modifier.transformedText,
            modifier.textLayoutResultProvider()?.value,
            false,
            measurable.width
        )
    }
    val scrollerPosition = modifier.scrollerPosition.apply {
        update(
            Orientation.Vertical,
            orientation,
            code,
            measurable.height
        )
    }
    // The content moves up by the rounded offset. For example, an offset of 40.4 places it at x =
    // 0, y = -40.
    with(p1) {
        measurable.placeRelative(
            0,
            (-scrollerPosition.offset).roundToInt()
        )
    }
}

/**
 * Only kinds 0 and 1 act, and for those p1 must be a PlacementScope. Any other kind does nothing.
 */
fun MultiCaseLambda2.invokeLibraryKind(p1: Any?) {
        when (kind) {
            0 -> layoutHorizontal(p1 as Placeable.PlacementScope)
            1 -> layoutVertical(p1 as Placeable.PlacementScope)
        }
}
