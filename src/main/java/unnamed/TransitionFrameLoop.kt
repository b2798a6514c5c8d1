package unnamed

import androidx.compose.animation.core.Transition
import androidx.compose.runtime.withFrameNanos

// Updates the transition on every frame for as long as the coroutine runs.
suspend fun Transition<*>.test() {
    // Ends only through cancellation.
    while (true) {
        withFrameNanos { playTimeNanos ->
            if (currentState !== targetState) {
                // Nanoseconds to milliseconds: 2_500_000_000 ns seeks to 2500.
                seekTo(playTimeNanos / 1_000_000L)
            }
        }
    }
}
