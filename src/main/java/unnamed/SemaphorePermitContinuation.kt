package unnamed

import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit

/**
 * Suspends until permit is acquired and then executes [block].
 * @see Semaphore.withPermit
 */
suspend fun <T> runWithPermit(semaphore: Semaphore, block: () -> T): T = semaphore.withPermit(block)
