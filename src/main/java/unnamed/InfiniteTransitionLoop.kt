/*
 * Requests one animation frame after another for the transition, forever; the loop ends only when
 * the coroutine is cancelled or a frame call throws.
 */
package unnamed

import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.withInfiniteAnimationFrameNanos

class InfiniteTransitionLoop(private val transition: InfiniteTransition) {
    suspend fun loop() {
        while (true) {
            withInfiniteAnimationFrameNanos(InfiniteTransitionFrameRef(transition))
        }
    }
}
