/*
 * Caches a PagingData's page-event flow in a CachedPageEventFlow bound to the given scope, and
 * reports the upstream flow's start and completion to an optional tracker.
 */
package unnamed

import androidx.paging.ActiveFlowTracker
import androidx.paging.CachedPageEventFlow
import androidx.paging.PagingData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class CachedPagingData<T : Any>(private val scope: CoroutineScope,
    private val parent: PagingData<T>, private val tracker: ActiveFlowTracker? = null) {
  /**
   * The hooks wrap the parent flow before it is cached; with a null tracker both callbacks are
   * skipped.
   */
  private val cachedFlow: CachedPageEventFlow<T> = CachedPageEventFlow(src = parent.flow.onStart {
    tracker?.onStart(ActiveFlowTracker.FlowType.PAGE_EVENT_FLOW)
  }.onCompletion {
    tracker?.onComplete(ActiveFlowTracker.FlowType.PAGE_EVENT_FLOW)
  }, scope = scope)
}
