/*
 * Runs the action while holding the mutex under the given owner, and the lock is released even if
 * the action throws.
 */
package unnamed

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class LockedContinuation(
    private val mutex: Mutex,
    private val lockOwner: Any?,
    private val action: () -> Any?
) {
    suspend fun run(): Any? = mutex.withLock(lockOwner) { action() }
}
