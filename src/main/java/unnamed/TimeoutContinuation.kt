/*
 * Runs the stored block under a timeout and returns its result, or null if timeMillis passes
 * first.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeoutOrNull

class TimeoutContinuation(
    private val timeMillis: Long,
    private val block: suspend CoroutineScope.() -> Any?,
) {
    suspend fun run(): Any? {
        return withTimeoutOrNull(timeMillis, this.block)
    }
}
