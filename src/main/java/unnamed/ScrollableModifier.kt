/*
 * Builds the modifier chain for a scrollable container. In order, it applies scroll semantics, a
 * scrollable gesture handler, clipping to bounds, and ScrollingLayoutModifier. The same scroll
 * state, axis and reverse flag drive all three parts.
 */
package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.LayoutDirection

class ScrollableModifier(
    private val scrollState: ScrollState,
    private val isVertical: Boolean,
    private val flingBehavior: FlingBehavior,
    private val reverse: Boolean,
    private val enabled: Boolean
) {
    @Composable
    operator fun invoke(): Modifier {
        // The remembered scope is handed to sharedScrollSemantics together with the same enabled,
        // reverse and axis flags used below.
        val coroutineScope = rememberCoroutineScope()
        val semantics = Modifier.semantics(
            mergeDescendants = false,
            properties = sharedScrollSemantics(enabled, reverse, isVertical, scrollState, coroutineScope)
        )

        val isRtl = LocalLayoutDirection.current == LayoutDirection.Rtl
        val orientation = if (isVertical) {
            Orientation.Vertical
        } else {
            Orientation.Horizontal
        }

        // reverseDirection is true exactly when the horizontal-RTL flag equals reverse. A vertical
        // list with reverse false gets true, a horizontal RTL list with reverse false gets false,
        // and one with reverse true gets true.
        val isScrollable = !isVertical && isRtl
        val scrollableDirection = isScrollable == reverse
        val scrollable = Modifier
            .scrollable(
                state = scrollState,
                orientation = orientation,
                enabled = enabled,
                reverseDirection = scrollableDirection,
                flingBehavior = flingBehavior,
                interactionSource = scrollState.internalInteractionSource
            )

        return semantics.then(scrollable)
            .clipToBounds()
            .then(ScrollingLayoutModifier(scrollState, reverse, isVertical))
    }
}
