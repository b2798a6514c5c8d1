/*
 * Defines a background job that empties the app's temporary directory, and builds the hourly
 * repeating request that schedules it.
 */
package com.melnevex.garvato.base.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkerParameters
import com.melnevex.garvato.helper.FileHelper2
import java.util.concurrent.TimeUnit

class CleanTemporaryDirectoryWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {

    companion object {
        const val TAG = "CleanTemporaryDirectoryWorker"

        /**
         * The request has no constraints or initial delay, so WorkManager may run it as soon as it
         * is enqueued and then about once an hour.
         */
        fun createPeriodicWorkRequest() = PeriodicWorkRequest.Builder(CleanTemporaryDirectoryWorker::class.java, 1, TimeUnit.HOURS)
                .build()
    }

    override suspend fun doWork(): Result {
        // Success is always reported here, and an exception thrown by clearTempDirectory is not
        // caught in this method.
        FileHelper2.clearTempDirectory(applicationContext)
        return Result.success()
    }
}
