/*
 * Merges remote mediator load states into a paging snapshot's page events: a child coroutine
 * gathers remote state changes into a shared collection while this function forwards page events
 * into the producer scope.
 */
package unnamed

import androidx.paging.MutableLoadStateCollection
import androidx.paging.`PageFetcher$injectRemoteEvents$1$invokeSuspend$$inlined$collect$1`
import androidx.paging.PageFetcherSnapshot
import androidx.paging.RemoteMediatorAccessor
import androidx.paging.SimpleProducerScope
import kotlinx.coroutines.launch

suspend fun <T : Any> PageEventInjectCoroutine(producerScope: SimpleProducerScope<T>, mPageFetcherSnapshot: PageFetcherSnapshot<*, *>, mRemoteMediatorAccessor: RemoteMediatorAccessor) {
        val remoteLoadStateCollector =
            MutableLoadStateCollection()
        val remoteLoadStatesUpdater = LoadStateUpdateProducer(producerScope)
        // Launched in the producer scope so remote state collection runs alongside the page event
        // collection below and is cancelled with that scope.
        producerScope.launch {
            RemoteLoadStateCollector(mRemoteMediatorAccessor, remoteLoadStateCollector, remoteLoadStatesUpdater)
        }
        // Suspends until the page event flow ends; this collector shares remoteLoadStateCollector
        // with the launched job.
        mPageFetcherSnapshot.pageEventFlow.collect(`PageFetcher$injectRemoteEvents$1$invokeSuspend$$inlined$collect$1`(mRemoteMediatorAccessor, producerScope, remoteLoadStateCollector))
}
