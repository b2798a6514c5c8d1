/*
 * Exposes the worker's doWork as a suspend call that returns its WorkManager result.
 */
package unnamed

import androidx.work.ListenableWorker
import com.melnevex.garvato.base.worker.CleanTemporaryDirectoryWorker

suspend fun CleanTemporaryDirectoryWorker.cleanTemporaryDirectoryContinuation(): ListenableWorker.Result {
    return doWork()
}
