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
        scope.block()
        // This line runs only when block returns normally. An exception or cancellation skips it
        // and the flag stays true.
        state.isScrollingState.value = false
    }
}
