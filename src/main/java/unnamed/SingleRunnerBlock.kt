package unnamed

import androidx.paging.SingleRunner
import kotlinx.coroutines.Job
import kotlin.coroutines.coroutineContext

class SingleRunnerBlock(
    private val runner: SingleRunner,
    private val key: Int,
    private val block: suspend () -> Unit
) {
    /**
     * Returns normally whether or not the block ran.
     */
    suspend operator fun invoke() {
        // tryStart needs the caller's Job, so running without one is an error.
        val job = coroutineContext[Job]
            ?: throw IllegalStateException("Internal error. coroutineScope should've created a job.")
        // Runs the block only when the runner admits this job, and always releases it afterwards
        if (runner.a.tryStart(key, job)) {
            try {
                block()
            } finally {
                runner.a.clearJobIfCurrent(job)
            }
        }
    }

}
