/*
 * Suspending function that awaits a single call to a with two null arguments and 0L.
 */
package unnamed

import androidx.compose.foundation.gestures.a

suspend fun ScrollableStateContinuation() {
	a(null, null, 0L)
}
