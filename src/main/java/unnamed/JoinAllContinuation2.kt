/*
 * Suspends until every given job completes; an empty collection returns immediately.
 */
package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.joinAll

@Suppress("unused")
private suspend fun JoinAllContinuation2(jobs: Collection<Job>) {
    jobs.joinAll()
}
