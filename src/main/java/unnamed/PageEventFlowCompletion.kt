/*
 * Completion handler for a tracked page-event flow that reports PAGE_EVENT_FLOW completion to the
 * owner's tracker when one is set, whatever the cause.
 */
package unnamed

import androidx.paging.ActiveFlowTracker
import kotlinx.coroutines.flow.FlowCollector

public class PageEventFlowCompletion(
	private val owner: TrackedPageEventFlow
) : suspend (FlowCollector<*>, Throwable?) -> Unit {
	override suspend fun invoke(collector: FlowCollector<*>, cause: Throwable?) {
		owner.tracker?.onComplete(ActiveFlowTracker.FlowType.PAGE_EVENT_FLOW)
	}
}
