/*
 * Runs a block as a mutator under a MutatorMutex. It registers a job that carries the priority and
 * the caller's Job, holds the mutex lock while the block runs, and then releases its mutator slot
 * whether the block returned or threw.
 */
package unnamed

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.MutatorMutex
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.withLock

internal suspend fun <R> mutateLambda(
    priority: MutatePriority,
    mutatorMutex: MutatorMutex,
    block: suspend () -> R
): R = coroutineScope {
    // coroutineScope always puts a Job in its context, so the non-null assertion holds.
    val mutateJob = MutateJob(priority, coroutineContext[Job]!!)
    mutatorMutex.tryMutateOrCancel(mutateJob)
    mutatorMutex.mutex.withLock {
        try {
            block()
        } finally {
            // Clear the current mutator only while it is still this job
            val currentMutator = mutatorMutex.currentMutator
            // Retries only when the slot still holds this job but the swap lost a race. A newer
            // mutator that has replaced this job is left in place.
            while (true) {
                val current = currentMutator.get()
                if (current === mutateJob && currentMutator.compareAndSet(
                        mutateJob, null
                    )
                ) break
                if (current !== mutateJob) break
            }
        }
    }
}
