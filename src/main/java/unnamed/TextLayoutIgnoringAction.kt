package unnamed

import androidx.compose.ui.text.TextLayoutResult

// Callback that ignores the text layout result.
object TextLayoutIgnoringAction : (TextLayoutResult) -> Unit {
    /**
     * The body is empty, so the layout result is dropped.
     */
    override fun invoke(it: TextLayoutResult) {}
}
