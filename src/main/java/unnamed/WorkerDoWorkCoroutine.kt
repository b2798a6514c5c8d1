/*
 * Runs the worker's doWork and completes its future with the returned result, or with the
 * exception if doWork throws.
 */
package unnamed

import androidx.work.CoroutineWorker

internal class WorkerDoWorkCoroutine(val worker: CoroutineWorker) {

    suspend fun run() {
        try {
            val result = worker.doWork()
            worker.future.set(result)
        } catch (throwable: Throwable) {
            worker.future.setException(throwable)
        }
    }
}
