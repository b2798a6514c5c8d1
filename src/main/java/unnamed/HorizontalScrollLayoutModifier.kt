/*
 * Measures a text field's content with unbounded width so that it stays on one line, reports a
 * width no wider than the incoming maximum, and shifts the content left by the scroller position's
 * offset. Before placing, it passes the cursor rectangle from the latest text layout to the
 * scroller position, which clamps the offset on each layout.
 */
package unnamed

import androidx.compose.foundation.text.TextFieldScrollerPosition
import androidx.compose.foundation.text.TextLayoutResultProxy
import androidx.compose.ui.layout.LayoutModifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.unit.Constraints
import kotlin.math.roundToInt

/**
 * Lays out content of text fields to support single-line horizontal scrolling.
 */
internal class HorizontalScrollLayoutModifier(
    val scrollerPosition: TextFieldScrollerPosition,
    val cursorOffset: Int,
    val transformedText: TransformedText,
    val textLayoutResultProvider: () -> TextLayoutResultProxy?
) : LayoutModifier {

    /**
     * All four properties take part, so a change to any of the cursor offset, text, scroller or
     * provider makes the modifiers unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HorizontalScrollLayoutModifier) return false

        if (scrollerPosition != other.scrollerPosition) return false
        if (cursorOffset != other.cursorOffset) return false
        if (transformedText != other.transformedText) return false
        if (textLayoutResultProvider != other.textLayoutResultProvider) return false

        return true
    }

    override fun hashCode(): Int {
        var result = scrollerPosition.hashCode()
        result = 31 * result + cursorOffset
        result = 31 * result + transformedText.hashCode()
        result = 31 * result + textLayoutResultProvider.hashCode()
        return result
    }

    override fun toString(): String =
        "HorizontalScrollLayoutModifier(scrollerPosition=$scrollerPosition, " +
                "cursorOffset=$cursorOffset, transformedText=$transformedText, " +
                "textLayoutResultProvider=$textLayoutResultProvider)"

    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints) =
        measurable.measure(constraints.copy(maxWidth = Constraints.Infinity)).run {
            // For example, content measured at 500 px with a 200 px maximum gives a 200 px layout,
            // while content measured at 120 px keeps its 120 px.
            val width = width.coerceAtMost(constraints.maxWidth)

            layout(width = width, height = height) {
                val cursorRect = textLayoutResultProvider()
                    ?.textLayoutResult
                    ?.getCursorRect(cursorOffset.coerceIn(0, transformedText.text.length))
                // With no layout result, the clamp is skipped and the current offset is used as it
                // is.
                if (cursorRect != null) {
                    scrollerPosition.clampOffsetToAllowedRangeOnLayout(
                        cursorRectInScroller = cursorRect,
                        previousWidth = width,
                        newWidth = constraints.maxWidth
                    )
                }

                // Read after the clamp above, so this placement uses the clamped offset.
                val left = -scrollerPosition.offset.roundToInt()
                // For example, an offset of 120.6 rounds to 121, which places the content at x =
                // -121 and scrolls its left part out of view.
                place(left, 0)
            }
        }
}
