/*
 * Turns a PageFetcher's source flow into paging data for a producer scope. The flow gets a start
 * action, a scan that folds values from a null seed, a null filter and a latest-value transform,
 * and its results go to the collector built from the scope. The optional RemoteMediatorAccessor is
 * shared by the start, scan and transform stages.
 */
package unnamed

import androidx.paging.PageFetcher
import androidx.paging.`PageFetcher$flow$1$invokeSuspend$$inlined$collect$1`
import androidx.paging.`PageFetcher$flow$1$invokeSuspend$$inlined$simpleMapLatest$1`
import androidx.paging.PagingData
import androidx.paging.RemoteMediatorAccessor
import androidx.paging.SimpleProducerScope
import androidx.paging.simpleScan
import androidx.paging.simpleTransformLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onStart

/**
 * Builds the paging flow of a [PageFetcher] and forwards every emitted value to the producer scope.
 */
internal class PageFetcherFlow<Key : Any, Value : Any>(
    private val fetcher: PageFetcher<Key, Value>,
) : suspend (SimpleProducerScope<PagingData<Value>>) -> Unit {
    override suspend fun invoke(producerScope: SimpleProducerScope<PagingData<Value>>) {
        // Only wrap the remote mediator when the fetcher has one
        val remoteMediatorAccessor = fetcher.g?.let { RemoteMediatorAccessor(producerScope, it) }
        val flow = fetcher.a.flow
            .onStart(FlowStartAction(remoteMediatorAccessor))
            .simpleScan(null, FlowScanOperation(this, remoteMediatorAccessor))
            .filterNotNull()
            .simpleTransformLatest(
                `PageFetcher$flow$1$invokeSuspend$$inlined$simpleMapLatest$1`(null, this, remoteMediatorAccessor),
            )
        flow.collect(`PageFetcher$flow$1$invokeSuspend$$inlined$collect$1`(producerScope))
    }
}
