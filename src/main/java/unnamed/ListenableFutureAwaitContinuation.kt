/*
 * Suspends until the WorkManager operation's future completes, then returns its result.
 */
package unnamed

import androidx.work.Operation
import androidx.work.await

internal class ListenableFutureAwaitContinuation(
    private val operation: Operation,
) {

    suspend fun awaitResult(): Any? = operation.await()
}
