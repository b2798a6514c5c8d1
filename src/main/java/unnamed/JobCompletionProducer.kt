/*
 * Registers a DispatchingLambda for the producer scope to run when the job completes, then runs
 * the block with that scope.
 */
package unnamed

import androidx.paging.SimpleProducerScope
import kotlinx.coroutines.Job

suspend fun runWithJobCompletion(producer: Any, job: Any, block: Any) {
    val scope = producer as SimpleProducerScope<*>
    (job as Job).invokeOnCompletion(DispatchingLambda(scope, 2))
    (block as suspend (Any) -> Unit).invoke(scope)
}
