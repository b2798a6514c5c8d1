/*
 * Runs a recomposer's work inside the caller's coroutine: it registers the scope's job as the
 * runner, installs a snapshot apply observer, invalidates every known composition, then runs
 * content with the frame clock. The finally block disposes the observer and calls removeRunning
 * whether content returns, throws or is cancelled.
 */
package unnamed

import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.snapshots.Snapshot
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.job

internal class RecomposerRunner constructor(
    private val recomposer: Recomposer,
    private val content: suspend CoroutineScope.(MonotonicFrameClock) -> Unit,
    private val clock: MonotonicFrameClock
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val recomposeJob = scope.coroutineContext.job
        recomposer.registerRunnerJob(recomposeJob)
        // The returned handle is disposed in finally so the observer does not outlive this run.
        val unregisterApplyObserver = Snapshot.registerApplyObserver(RecomposerApplyObserver(recomposer, 2))
        Recomposer.addRunning(recomposer.p)
        try {
            synchronized(recomposer.e) {
                val compositions = recomposer.knownCompositions
                for (index in compositions.indices) {
                    compositions[index].invalidateAll()
                }
            }
            // coroutineScope waits for every child that content launches, so cleanup starts only
            // after all of them finish.
            coroutineScope {
                content(clock)
            }
        } finally {
            unregisterApplyObserver.dispose()
            synchronized(recomposer.e) {
                if (recomposer.f === recomposeJob) {
                    recomposer.f = null
                }
                recomposer.b()
            }
            Recomposer.removeRunning(recomposer.p)
        }
    }
}
