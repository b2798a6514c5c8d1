/*
 * Stores the arguments of one text composable call so it can be run again as a (Composer, Int)
 * function. Each constructor fixes kind through its parameter order and stores the values. Invoke
 * forwards to render, which casts extra back to its real type and calls the matching composable
 * with the stored arguments.
 */
package unnamed

import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.text.CoreText
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow

// Re-runs BasicText (kind 0), CoreText (kind 1) or ClickableText (kind 2) with the captured arguments.
public final class TextComposableLambda : (Composer, Int) -> Unit {
    /**
     * Kind is fixed by which constructor ran and never changes afterwards.
     */
    val kind: Int
    val text: AnnotatedString
    val modifier: Modifier
    val style: TextStyle
    val onTextLayout: (TextLayoutResult) -> Unit
    val overflow: TextOverflow
    val softWrap: Boolean
    val maxLines: Int

    // Inline content map for kinds 0 and 1, click handler for kind 2.
    val extra: Any
    /**
     * Render passes this with the lowest bit set: changed or 1, so 6 becomes 7.
     */
    val changed: Int
    /**
     * Passed through unchanged as the last argument of each composable call.
     */
    val defaults: Int

    constructor(
        text: AnnotatedString,
        modifier: Modifier,
        style: TextStyle,
        onTextLayout: (TextLayoutResult) -> Unit,
        overflow: TextOverflow,
        softWrap: Boolean,
        maxLines: Int,
        inlineContent: Map<String, InlineTextContent>,
        changed: Int,
        defaults: Int
    ) {
        this.kind = 0
        this.text = text
        this.modifier = modifier
        this.style = style
        this.onTextLayout = onTextLayout
        this.overflow = overflow
        this.softWrap = softWrap
        this.maxLines = maxLines
        this.extra = inlineContent
        this.changed = changed
        this.defaults = defaults
    }

    /**
     * This constructor takes the same parameter types as the first one in a different order, and
     * that order alone makes the object kind 1.
     */
    constructor(
        text: AnnotatedString,
        modifier: Modifier,
        style: TextStyle,
        softWrap: Boolean,
        overflow: TextOverflow,
        maxLines: Int,
        inlineContent: Map<String, InlineTextContent>,
        onTextLayout: (TextLayoutResult) -> Unit,
        changed: Int,
        defaults: Int
    ) {
        this.kind = 1
        this.text = text
        this.modifier = modifier
        this.style = style
        this.softWrap = softWrap
        this.overflow = overflow
        this.maxLines = maxLines
        this.extra = inlineContent
        this.onTextLayout = onTextLayout
        this.changed = changed
        this.defaults = defaults
    }

    /**
     * This constructor takes onClick in place of inline content, so extra holds a function for
     * kind 2.
     */
    constructor(
        text: AnnotatedString,
        modifier: Modifier,
        style: TextStyle,
        softWrap: Boolean,
        overflow: TextOverflow,
        maxLines: Int,
        onTextLayout: (TextLayoutResult) -> Unit,
        onClick: (Int) -> Unit,
        changed: Int,
        defaults: Int
    ) {
        this.kind = 2
        this.text = text
        this.modifier = modifier
        this.style = style
        this.softWrap = softWrap
        this.overflow = overflow
        this.maxLines = maxLines
        this.onTextLayout = onTextLayout
        this.extra = onClick
        this.changed = changed
        this.defaults = defaults
    }

    /**
     * The casts are unchecked: extra's real type is guaranteed only by the constructor that set
     * kind.
     */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun render(composer: Composer, ignored: Int) {
        when (kind) {
            0 -> BasicText(text, modifier, style, onTextLayout, overflow, softWrap, maxLines, extra as Map<String, InlineTextContent>, composer, changed or 1, defaults)
            1 -> CoreText(text, modifier, style, softWrap, overflow, maxLines, extra as Map<String, InlineTextContent>, onTextLayout, composer, changed or 1, defaults)
            else -> ClickableText(text, modifier, style, softWrap, overflow, maxLines, onTextLayout, extra as (Int) -> Unit, composer, changed or 1, defaults)
        }
    }

    /**
     * The changedFlags passed in are ignored because render uses the stored changed value. All
     * three branches make the same call.
     */
    public override fun invoke(composer: Composer, changedFlags: Int) {
        when (kind) {
            0 -> render(composer, changedFlags)
            1 -> render(composer, changedFlags)
            else -> render(composer, changedFlags)
        }
    }
}
