/*
 * Collects the parent source flow for the downstream holder. Errors go to ErrorCatchSuspendLambda,
 * completion goes to CloseChannelSuspendLambda, and each value goes to ActiveStreamCollector.
 */
package unnamed

import androidx.paging.SimpleProducerScope
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion

class PagingFlowCollector(val holder: DownstreamFlowHolder, val scope: SimpleProducerScope<Any>, val sender: ChannelSender, val job: Job, val ref: Ref.IntRef) {
    suspend fun run(){
        // Order matters here: catch is upstream of onCompletion, so the completion handler runs
        // after catch has dealt with source errors.
        val flow = holder.parent.source.flow.catch(ErrorCatchSuspendLambda()).onCompletion(CloseChannelSuspendLambda(this))
        flow.collect(
            ActiveStreamCollector(this)
        )
    }
}
