/*
 * Suspends until the next frame, then returns what onFrame computes from its frame time.
 */
package unnamed

import androidx.compose.runtime.withFrameNanos

class FrameNanosLambda(
    private val onFrame: (frameTimeNanos: Long) -> Any?
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return withFrameNanos(onFrame)
    }
}
