/*
 * Composable that forwards all of its parameters unchanged to BasicText.
 */
package unnamed

import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow

/**
 * Displays [text] through [BasicText] with the given modifier, style and layout options.
 */
@Composable
fun BasicTextComposable(
        text: String,
        modifier: Modifier,
        style: TextStyle,
        onTextLayout: (TextLayoutResult) -> Unit,
        overflow: TextOverflow,
        softWrap: Boolean,
        maxLines: Int,
) {
    // Arguments go by position and must follow BasicText's parameter order; any BasicText
    // parameters after maxLines keep their default values.
    BasicText(text ,modifier, style, onTextLayout, overflow, softWrap, maxLines,
            )
}
