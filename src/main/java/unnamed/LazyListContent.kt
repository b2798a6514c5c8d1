/*
 * Renders a Compose lazy list from stored settings, choosing a vertical LazyColumn when kind is 0
 * and a horizontal LazyRow otherwise, and passes the same modifier, state, padding, fling behavior
 * and content to either list.
 */
package unnamed

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

// Arrangement and alignment are stored untyped and cast to the axis of the chosen list.
class LazyListContent(
    private val modifier: Modifier,
    private val state: LazyListState,
    private val contentPadding: PaddingValues,
    private val reverseLayout: Boolean,
    private val arrangement: Any,
    private val alignment: Any,
    private val flingBehavior: FlingBehavior,
    private val content: LazyListScope.() -> Unit,
    val kind: Int,
) {
    /**
     * Must be called from a composition, like the LazyColumn and LazyRow it emits.
     */
    @Composable
    fun renderLazyList() {
        // Any kind other than 0, not only 1, takes the row branch, which casts arrangement to
        // Arrangement.Horizontal and alignment to Alignment.Vertical.
        when (kind) {
            // A ClassCastException is thrown during composition if the stored values do not fit
            // this axis; arrangements such as Arrangement.SpaceBetween implement both axes and
            // pass either cast.
            0 -> LazyColumn(
                modifier = modifier,
                state = state,
                contentPadding = contentPadding,
                reverseLayout = reverseLayout,
                verticalArrangement = arrangement as Arrangement.Vertical,
                horizontalAlignment = alignment as Alignment.Horizontal,
                flingBehavior = flingBehavior,
                content = content
            )

            else -> LazyRow(
                modifier = modifier,
                state = state,
                contentPadding = contentPadding,
                reverseLayout = reverseLayout,
                horizontalArrangement = arrangement as Arrangement.Horizontal,
                verticalAlignment = alignment as Alignment.Vertical,
                flingBehavior = flingBehavior,
                content = content,
            )

        }
    }

}
