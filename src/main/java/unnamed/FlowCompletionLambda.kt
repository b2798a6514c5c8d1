/*
 * Reports a paged-data flow's completion to an optional tracker; the collector and cause are
 * ignored, and a null tracker does nothing.
 */
package unnamed

import androidx.paging.ActiveFlowTracker
import kotlinx.coroutines.flow.FlowCollector

internal class FlowCompletionLambda(private val tracker: ActiveFlowTracker?) {

    suspend fun invoke(collector: FlowCollector<*>, cause: Throwable?) {
        tracker?.onComplete(ActiveFlowTracker.FlowType.PAGED_DATA_FLOW)
    }
}
