/*
 * Starts collecting a paging snapshot's events into a producer scope. It refuses a second
 * collection, then launches two coroutines: one forwards pager events, and the other cancels
 * remote source flows each time a source refresh settles. It may then request a remote refresh,
 * and starts hint consumption unless the refresh failed.
 */
package unnamed

import androidx.paging.LoadState
import androidx.paging.LoadType
import androidx.paging.PageFetcherSnapshot
import androidx.paging.SimpleProducerScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock

class PageFetcherRefreshCollector(private val snapshot: PageFetcherSnapshot<*, *>) {

    public suspend fun collect(scope: SimpleProducerScope<Any>) {
        // A failed compareAndSet makes check throw IllegalStateException before any coroutine is
        // launched.
        check(snapshot.c.compareAndSet(false, true)) {
            "Attempt to collect twice from pageEventFlow, which is an illegal operation. Did you " +
                "forget to call Flow<PagingData<*>>.cachedIn(coroutineScope)?"
        }

        scope.launch {
            snapshot.collectPagerEventsInto(scope)
        }

        // Because the channel is rendezvous, each send waits until the cancel loop takes the
        // signal, and only then does the event reach doEmit.
        val closeLoads = Channel<Unit>(Channel.RENDEZVOUS)

        scope.launch {
            snapshot.pagerEvents.collect { event ->
                if (event is PagerEvent.LocalLoadStateUpdate) {
                    snapshot.logAccessHintIfNeeded(event.localLoadStates)

                    // Only source refreshes that reach NotLoading count; mediator updates and
                    // loading or failed refreshes go straight to doEmit.
                    if (
                        !event.fromMediator &&
                        event.source[LoadType.REFRESH] is LoadState.NotLoading
                    ) {
                        closeLoads.send(Unit)
                    }
                }

                snapshot.doEmit(event)
            }
        }

        scope.launch {
            closeLoads.consumeAsFlow().collect {
                snapshot.flows.forEach { s ->
                    if (s is GenericRemoteSourceFlow<*>) {
                        s.cancelForRefresh()
                    }
                }
            }
        }

        if (snapshot.l) {
            // Ask the remote mediator for an initial refresh, using the cached paging state if present
            val remoteMediatorConnection = snapshot.remoteMediatorConnection
            if (remoteMediatorConnection != null) {
                val pagingState = snapshot.n ?: snapshot.e.let { holder ->
                    holder.a.withLock {
                        holder.b.currentPagingState(null)
                    }
                }
                remoteMediatorConnection.requestLoad(LoadType.REFRESH, pagingState)
            }
        }

        snapshot.b()

        val holder = snapshot.e
        val refreshState = holder.a.withLock { holder.b.sourceLoadStates[LoadType.REFRESH] }
        // The REFRESH state is read under the same lock, so an Error there leaves collect without
        // ever starting hints.
        if (refreshState !is LoadState.Error) {
            snapshot.startConsumingHints(scope)
        }
    }
}
