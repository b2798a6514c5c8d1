/*
 * A shared no-op handler for callers that need a (TextLayoutResult) -> Unit.
 */
package unnamed

import androidx.compose.ui.text.TextLayoutResult

private object TextLayoutIgnoreAction : (TextLayoutResult) -> Unit {
    // do nothing
    override fun invoke(p1: TextLayoutResult) {
    }
}
