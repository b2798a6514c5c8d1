@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.text.selection.DefaultSelectionHandle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.ResolvedTextDirection

/**
 * Draws the given selection handle [content], or the default selection handle when no content is set.
 */
class SelectionHandlesSlot(private val content: (@Composable () -> Unit)?, private val modifier: Modifier, private val isStartHandle: Boolean, private val position: Pair<ResolvedTextDirection, ResolvedTextDirection>, private val handlesCrossed: Boolean) {
    /**
     * Draws the custom content when given, otherwise the library default handle with these same
     * arguments.
     */
    @Composable operator fun invoke() {
        // The default runs only when content is null; a non-null content returns Unit, so the
        // elvis never falls through.
        content?.invoke() ?: DefaultSelectionHandle(modifier, isStartHandle, position,
        handlesCrossed)
    }
}
