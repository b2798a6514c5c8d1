package unnamed

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.suspendCancellableCoroutine

class AwaitAllDeferreds(val deferreds: Array<out Deferred<Any?>>) {
    /**
     *  This class potentially maintains two sets of disposables. The first set is involved with
     *  waiting for async completion via `awaitAll`. The second set is created upon cancellation, in
     *  order to dispose all the disposables created in the first step.
     */

    @Volatile
    private var notCompletedCount = deferreds.size

    suspend fun awaitAll(): Any = suspendCancellableCoroutine { continuation ->
        // Disposable handles for the first set of disposables; each job is started before its handle is registered
        val awaitAllHandles = Array(deferreds.size) { i ->
            val job = deferreds[i]
            // A lazily started deferred would never complete on its own, so each is started before
            // its completion is observed.
            job.start()
            AwaitAllHandle(this, continuation).also { handle ->
                handle.handle = job.invokeOnCompletion(handle)
            }
        }

        // Generate disposable block to run on cancellation.
        val disposer = DisposeHandlersOnCancel(this, awaitAllHandles)

        // The disposer is assigned only after every handle exists, because it holds the whole
        // array.
        awaitAllHandles.forEach { handle ->
            handle.disposer = disposer
        }

        // Dispose the handles right away if already completed, otherwise once cancelled.
        if (continuation.isCompleted) {
            // Completed during registration means no cancellation can follow, so handles are
            // released here.
            disposer.disposeAll()
        } else {
            continuation.invokeOnCancellation(disposer)
        }
    }

    companion object {
        /**
         * newUpdater looks the field up by name; it must stay a volatile Int named
         * notCompletedCount.
         */
        @JvmField
        val notCompletedCountUpdater: AtomicIntegerFieldUpdater<AwaitAllDeferreds> =
            AtomicIntegerFieldUpdater.newUpdater(AwaitAllDeferreds::class.java, "notCompletedCount")
    }
}
