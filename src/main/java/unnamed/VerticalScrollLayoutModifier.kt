/*
 * Lays out a text field's content at its full natural height, limits the reported height to the
 * available maximum, and shifts the content up by a scroll offset. On each layout pass it reads
 * the latest text layout and moves the shared scroller position just far enough to keep the cursor
 * visible, so that position is both read and written during placement.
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

internal class VerticalScrollLayoutModifier(
    val scrollerPosition: TextFieldScrollerPosition,
    val cursorOffset: Int,
    val transformedText: TransformedText,
    val textLayoutResultProvider: () -> TextLayoutResultProxy?
) : LayoutModifier {
    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
        // The content height is not limited as it is scrollable.
        val contentConstraints = constraints.copy(maxHeight = Constraints.Infinity)
        val placeable = measurable.measure(contentConstraints)
        // Note: Fields only scroll vertically. The container is decided by the maxHeight constraint
        // that could either be propagated by the scroller or the container itself.
        val height = minOf(placeable.height, constraints.maxHeight)

        return layout(placeable.width, height) {
            // The provider may return null before text has been laid out, and then the stored
            // offset is used unchanged.
            val textLayoutResult = textLayoutResultProvider()?.value
            if (textLayoutResult != null) {
                // Scroll so that the cursor stays inside the visible area.
                val cursorRect = textLayoutResult.getCursorRect(
                    transformedText.offsetMapping.originalToTransformed(cursorOffset)
                )
                // The largest offset equals the hidden overflow: 300 pixels of content in a
                // 100-pixel box gives 200, and content that fits gives 0.
                val maxOffset = maxOf(0f, (placeable.height - height).toFloat())
                var offset = scrollerPosition.offset
                // Example with a 100-pixel box and offset 0: a cursor bottom at 150 moves the
                // offset to 50, and a later cursor top at 20 moves it back to 20.
                if (cursorRect.bottom > offset + height) {
                    offset = cursorRect.bottom - height
                } else if (cursorRect.top < offset) {
                    offset = cursorRect.top
                }
                scrollerPosition.offset = offset.coerceIn(0f, maxOffset)
            }
            // A negative y moves the content up by the offset, rounded to whole pixels.
            placeable.place(0, -scrollerPosition.offset.roundToInt())
        }
    }

    /**
     * Compares all four constructor values, so an unchanged modifier is recognised as equal across
     * recompositions.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VerticalScrollLayoutModifier) return false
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

    override fun toString(): String {
        return "VerticalScrollLayoutModifier(scrollerPosition=$scrollerPosition, " +
                "cursorOffset=$cursorOffset, " +
                "transformedText=$transformedText, " +
                "textLayoutResultProvider=$textLayoutResultProvider)"
    }
}
