/*
 * Discards every text layout result it receives and does no work.
 */
package unnamed

import androidx.compose.ui.text.TextLayoutResult

object IgnoreTextLayoutListener : Function1<TextLayoutResult, Unit> {
    override fun invoke(p1:TextLayoutResult) { }
}
