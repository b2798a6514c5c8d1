/*
 * Suspends the calling coroutine until it is cancelled, so run never returns normally.
 */
package unnamed

import kotlinx.coroutines.awaitCancellation

class AwaitCancellationContinuation {
    suspend fun run(){
        awaitCancellation()
    }
}
