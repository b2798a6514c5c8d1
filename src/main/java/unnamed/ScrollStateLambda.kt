package unnamed

import androidx.compose.foundation.gestures.DefaultScrollableState
import androidx.compose.foundation.gestures.ScrollScope

class ScrollStateLambda(
    val state: DefaultScrollableState,
    val block: suspend ScrollScope.() -> Unit
) : suspend (ScrollScope) -> Unit {
    // Marks the state as scrolling while the block runs.
    override suspend fun invoke(scope: ScrollScope) {
        state.isScrollingState.value = true
        try {
            scope.block()
        } finally {
            // This line runs whether block returns normally, throws or is cancelled,
            // so the flag goes back to false.
            state.isScrollingState.value = false
        }
    }
}
