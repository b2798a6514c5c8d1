/*
 * Scrolls a Compose ScrollState by one of two preset pixel deltas, chosen by forward, and suspends
 * until the scroll call returns.
 */
package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.scrollBy

class ScrollDeltaSuspendLambda(
    val forward: Boolean,
    val scrollState: ScrollState,
    val forwardDelta: Float,
    val backwardDelta: Float,
) {
    suspend operator fun invoke() {
        if (forward) {
            scrollState.scrollBy(forwardDelta)
        } else {
            scrollState.scrollBy(backwardDelta)
        }
    }

}
