/*
 * Recomposes one composition. Then, under the recomposer's lock, it queues the composition for
 * apply when performRecompose returned non-null, lowers the pending count by one and takes any
 * continuation that is waiting for work.
 */
package unnamed

import androidx.compose.runtime.ControlledComposition
import androidx.compose.runtime.Recomposer
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal fun recomposeLambda(recomposer: Recomposer, composition: ControlledComposition) {
    val parentFrameClock = recomposer.performRecompose(composition, null)
    var stateToResume: Continuation<Unit>? = null
    synchronized(recomposer.lock) {
        if (parentFrameClock != null) recomposer.compositionsAwaitingApply.add(parentFrameClock)
        with(recomposer) { pendingCount -= 1 }
        stateToResume = recomposer.awaitContinuation()
    }
    // The continuation is resumed after the lock is released, so any code it runs inline does not
    // hold the lock.
    stateToResume?.resume(Unit)
}
