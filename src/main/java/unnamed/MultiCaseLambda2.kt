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
 * Dispatches on [kind]: 0 and 1 place scrolled text field content horizontally or vertically,
 * 2 and 3 fill analytics event parameters, anything else handles a follow result.
 */
class MultiCaseLambda2 private constructor(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val code: Int
) : Function1<Any?, Unit> {

    /**
     * Kinds 0 and 1 pass i to the scroller update as the container size, next to the placeable's
     * own size.
     */
    constructor(scope: MeasureScope, modifier: LayoutModifier, placeable: Placeable, i: Int, kind: Int) : this(kind, scope, modifier, placeable, i)

    /**
     * Always kind 4, so invoke handles a follow result; i becomes the id tracked on success.
     */
    constructor(fragment: WidgetHomeTabFragment, i: Int, s: String, back: FollowStatusCallBack) : this(4, s, back, fragment, i)

    /**
     * Kind 2: i is written as error_code.
     */
    constructor(model: QuestionModel?, model1: QuestionServiceModel?, i: Int, s: String?) : this(2, model, model1, s, i)

    /**
     * Kind 3: i is written as zodiac_id.
     */
    constructor(s: String, i: Int, s1: String?, s2: String?) : this(3, s, s1, s2, i)

    private fun layoutHorizontal(p1: Placeable.PlacementScope) {
        val scope = first as MeasureScope
        val modifier = second as HorizontalScrollLayoutModifier
        val measurable = third as Placeable
        val horizontal = scope.run {
            getCursorRectInScroller(
                modifier.cursorOffset,
                modifier.transformedText,
                modifier.textLayoutResultProvider()?.value,
                layoutDirection == LayoutDirection.Rtl,
                measurable.width
            )
        }
        // The update must run before placement, because the offset read below has to reflect the
        // new cursor rect.
        val scrollerPosition = modifier.scrollerPosition.apply {
            update(
                Orientation.Horizontal,
                horizontal,
                code,
                measurable.width
            )
        }
        with(p1) {
            // Negative x shifts the content left by the scroll offset. For example, an offset of
            // 12.6 places it at x = -13.
            measurable.placeRelative(
                (-scrollerPosition.offset).roundToInt(),
                0
            )
        }
    }

    private fun layoutVertical(p1: Placeable.PlacementScope) {
        val scope = first as MeasureScope
        val modifier = second as VerticalScrollLayoutModifier
        val measurable = third as Placeable
        val orientation = scope.run {
            // Right-to-left is always false here, since layout direction only affects horizontal
            // cursor placement.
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
        with(p1) {
            measurable.placeRelative(
                0,
                (-scrollerPosition.offset).roundToInt()
            )
        }
    }

    private fun handleFollow(p1: Any?) {
        val result = p1 as Result<*>
        val type = first as String
        val method = second as FollowStatusCallBack
        val widgetHomeTabFragment = third as WidgetHomeTabFragment
        // The failure handler is built for every result, but it is only invoked on ResultFailed.
        val failureHandler = FollowFailureHandler(method, widgetHomeTabFragment)
        // ResultLoading does nothing, so the callback is not called until a final result arrives.
        when (result) {
            is ResultSuccess -> {
                val item = result.item
                // If gaTracker is null, tracking is skipped but the callback still reports true.
                Trackers.gaTracker?.trackUserFollowEvent(code, type)
                method.onFollowStatus(true)
            }
            is ResultFailed -> failureHandler.invoke(result.failed)
            is ResultLoading -> Unit
        }
    }

    private fun fillEventParams(str: Any?) {
        // The caller's map is filled in place. Null models still write their keys with null
        // values.
        val map = str as MutableMap<String, String?>
        if (kind == 2) {
            val model = first as QuestionModel?
            map["id"] = model?.id?.toString()
            val model1 = second as QuestionServiceModel?
            map["service_id"] = model1?.id?.toString()
            map["service_name"] = model1?.title
            map["user_id"] = model1?.ownerId?.toString()
            map["user_name"] = model1?.ownerName
            map["error_code"] = code.toString()
            map["error_message"] = third as String?
        } else {
            map["type"] = first as String?
            map["zodiac_id"] = code.toString()
            val s = second as String?
            map["zodiac_name"] = if (TextUtils.isEmpty(s)) "None" else s
            map["title"] = third as String?
        }
    }

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> layoutHorizontal(p1 as Placeable.PlacementScope)
            1 -> layoutVertical(p1 as Placeable.PlacementScope)
            2, 3 -> fillEventParams(p1)
            else -> handleFollow(p1)
        }
    }
}
