/*
 * Supplies one measure policy that either sizes a text field from its laid-out text or passes a
 * layout direction on to a popup. Measurement branches on kind. The text branch asks
 * TextFieldDelegate for a width, a height and a layout result, passing in the result already held
 * by the state. It stores and reports the new result only when it differs from that earlier one.
 */
package unnamed

import androidx.compose.foundation.text.TextFieldDelegate
import androidx.compose.foundation.text.TextFieldState
import androidx.compose.foundation.text.TextLayoutResultProxy
import androidx.compose.ui.layout.FirstBaseline
import androidx.compose.ui.layout.LastBaseline
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupLayout
import kotlin.math.roundToInt

/**
 * Measure policy shared by two layouts. A [kind] of 0 lays out the text of a [TextFieldState]
 * and hands a changed [TextLayoutResult] to its callback; any other value stores the
 * [LayoutDirection] on a [PopupLayout] and takes up no space.
 */
class LayoutPolicy(
    @JvmField val kind: Int,
    @JvmField val receiver: Any?,
    @JvmField val argument: Any?
) : MeasurePolicy {

    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        when (kind) {
            0 -> {
                val state = receiver as TextFieldState
                val (width, height, result) = TextFieldDelegate.layout(
                    state.textDelegate,
                    constraints,
                    layoutDirection,
                    state.layoutResult?.value
                )
                @Suppress("UNCHECKED_CAST")
                val onTextLayout = argument as (TextLayoutResult) -> Unit
                // Comparing first means the callback runs only when the layout result changes, not
                // on every measure pass.
                if (state.layoutResult?.value != result) {
                    state.layoutResult = TextLayoutResultProxy(result)
                    onTextLayout(result)
                }
                // The baselines are rounded to whole pixels, so parents can align this field with
                // neighbouring text.
                return layout(
                    width,
                    height,
                    mapOf(
                        FirstBaseline to result.firstBaseline.roundToInt(),
                        LastBaseline to result.lastBaseline.roundToInt()
                    )
                ) {}
            }
            else -> {
                val popupLayout = receiver as PopupLayout
                val direction = argument as LayoutDirection
                popupLayout.parentLayoutDirection = direction
                // This branch only passes the direction on, so it reports a zero size and places
                // nothing.
                return layout(0, 0) {}
            }
        }
    }
}
