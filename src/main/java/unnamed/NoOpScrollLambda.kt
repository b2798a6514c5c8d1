/*
 * A suspend scroll block that takes a ScrollScope and returns at once.
 */
package unnamed

import androidx.compose.foundation.gestures.ScrollScope

class NoOpScrollLambda : suspend (ScrollScope) -> Unit {
    // Scrolls nothing.
    override suspend fun invoke(scope: ScrollScope) {
    }
}
