/*
 * Receives flows as emitted values and collects each one in its own coroutine launched in the
 * producer scope. The number running at once is bounded by the semaphore's permits. Each launched
 * block is given the semaphore and the sending collector.
 */
package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.SendingCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore

class SemaphoreFlowCollector(private val job: Job?, private val semaphore: Semaphore,
                             private val scope: ProducerScope<Any>,
                              private val collector: SendingCollector<Any>
        ) : FlowCollector<Any> {

    // Waits for a semaphore permit, then collects the flow in a new coroutine
    suspend fun collectFlow(flow : Flow<Any>) {
        // Throws CancellationException if the job is no longer active, so no permit is taken for
        // it; a null job skips the check.
        job?.ensureActive()
        // Suspends while every permit is held, which holds back the upstream emit until a permit
        // frees.
        semaphore.acquire()
        scope.launch(block = SemaphoreFlowLaunchLambda(flow, collector, semaphore))
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any) {
        // A value that is not a Flow throws ClassCastException here.
        collectFlow(value as Flow<Any>)
    }
}
