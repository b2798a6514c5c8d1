/*
 * Collects the flow into the sending collector and releases one permit of the shared semaphore
 * once collection ends, whether it completes, fails or is cancelled.
 */
package unnamed

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.internal.SendingCollector
import kotlinx.coroutines.sync.Semaphore

@OptIn(InternalCoroutinesApi::class)
internal class FlowCollectWithSemaphore<T>(
    private val flow: Flow<T>,
    private val collector: SendingCollector<T>,
    private val semaphore: Semaphore
) {
    suspend fun run() {
        try {
            flow.collect(collector)
        } finally {
            // The permit is released even when collect throws, so the caller must have acquired it
            // before calling run.
            semaphore.release()
        }
    }
}
