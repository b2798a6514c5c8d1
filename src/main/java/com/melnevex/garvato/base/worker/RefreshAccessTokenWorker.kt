/*
 * Schedules and performs a background refresh of an access token. createPeriodicWorkRequest takes
 * its repeat interval from the token's lifetime. Each run of doWork hands the refresh to
 * RefreshTokenCoroutine on the IO dispatcher and turns any thrown Throwable into a failed result.
 */
package com.melnevex.garvato.base.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkerParameters
import com.melnevex.garvato.flow.login.model.auth.ObTokenModel
import com.melnevex.garvato.utils.AdLog
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.RefreshTokenCoroutine

class RefreshAccessTokenWorker(context: Context, workerParams: WorkerParameters) : CoroutineWorker(context.applicationContext, workerParams) {

    companion object {
        const val TAG = "RefreshAccessTokenWorker"

        // Repeats at half of the token lifetime (in minutes); unless started immediately, the first run waits one period
        fun createPeriodicWorkRequest(melnevexToken: ObTokenModel, startImmediately: Boolean = false): PeriodicWorkRequest =
                PeriodicWorkRequest.Builder(RefreshAccessTokenWorker::class.java, melnevexToken.getExpiresInMs() / 120_000, TimeUnit.MINUTES)
                        .apply { if (!startImmediately) setInitialDelay(melnevexToken.getExpiresInMs() / 120_000, TimeUnit.MINUTES) }
                        .build()
    }

    override suspend fun doWork(): Result {
        return try {
            refreshAccessToken()
            Result.success()
        } catch (t: Throwable) {
            // Catching Throwable means errors as well as exceptions are logged and reported as
            // failure instead of escaping doWork.
            AdLog.e(TAG, "Failed to fresh access token", t)
            Result.failure()
        }
    }

    private suspend fun refreshAccessToken() {
        // The refresh object is built with this worker and then invoked with the IO-dispatched
        // coroutine scope, so the refresh runs off the main thread.
        withContext(Dispatchers.IO) { RefreshTokenCoroutine(this@RefreshAccessTokenWorker)(this) }
    }
}
