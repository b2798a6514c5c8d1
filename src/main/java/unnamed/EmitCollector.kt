/*
 * Collects values for a transformLatest-style flow, where each new value stops the previous
 * transform before a new one starts. jobRef carries the running job from one emission to the next.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.ChannelFlowTransformLatest
import kotlinx.coroutines.flow.internal.ChildCancelledException

internal class EmitCollector(
    val jobRef: Ref.ObjectRef<Job?>, 
    val scope: CoroutineScope,
    val transform: ChannelFlowTransformLatest<Any?, Any?>,
    val collector: FlowCollector<Any?>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Joining after the cancel makes the old transform fully finish, so two transforms never
        // emit at the same time.
        jobRef.element?.let { job -> 
            job.cancel(ChildCancelledException()) 
            job.join()
        }
        // UNDISPATCHED runs the new block at once in the caller's thread until its first
        // suspension.
        jobRef.element = scope.launch(
            start = CoroutineStart.UNDISPATCHED,
            block = LatestTransformLambda(transform, collector, value)
        )
    }
}
