package unnamed

import androidx.paging.ActiveFlowTracker

/**
 * PageEventFlowStarter to start tracked pageEventFlow in [CachedPagingData].
 */
internal class PageEventFlowStarter<T : Any>(private val owner: CachedPagingData<T>) {

    suspend fun start() {
        // Without a tracker there is nothing to notify, so start does nothing.
        val tracker = owner.tracker ?: return
        tracker.onStart(ActiveFlowTracker.FlowType.PAGE_EVENT_FLOW)
    }
}
