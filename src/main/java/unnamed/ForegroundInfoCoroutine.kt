/*
 * Completes the given future with the worker's foreground info, obtained by suspending on
 * getForegroundInfo.
 */
package unnamed

import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.JobListenableFuture

internal suspend fun CoroutineWorker.completeForegroundInfo(future: JobListenableFuture<ForegroundInfo?>) = future.complete(getForegroundInfo())
