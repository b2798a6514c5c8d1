package unnamed

import androidx.paging.SingleRunner
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Lets one job run at a time. A new job replaces the active one when its generation is higher,
 * or equal while [cancelOthers] is set; the replaced job is cancelled and awaited first.
 */
internal class SingleRunnerGuard(
    private val singleRunner: SingleRunner,
    private val cancelOthers: Boolean,
) {
    private val mutex = Mutex()
    private var activeJob: Job? = null
    private var generation: Int = 0

    suspend fun tryStart(newGeneration: Int, newJob: Job): Boolean = mutex.withLock {
        val activeCollector = activeJob
        val activeIsRunning = activeCollector?.isActive == true

        if (activeIsRunning) {
            // With active generation 2: new 1 is rejected, new 2 is rejected unless cancelOthers
            // is set, and new 3 replaces it.
            val shouldKeepActiveJob = generation >= newGeneration && (
                generation != newGeneration ||
                    !cancelOthers
                )
            if (shouldKeepActiveJob) return false
        }

        activeCollector?.cancel(SingleRunnerCancellationException(singleRunner))
        // Joining inside the lock means the old job has ended before the new one is recorded.
        activeCollector?.join()
        activeJob = newJob
        generation = newGeneration
        return true
    }

    suspend fun clearJobIfCurrent(job: Job) = mutex.withLock {
        // Compare by identity so a replaced job finishing late leaves its successor in place.
        if (activeJob === job) {
            activeJob = null
        }
    }
}
