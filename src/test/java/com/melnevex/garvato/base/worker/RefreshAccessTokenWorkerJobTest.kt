package com.melnevex.garvato.base.worker

import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.SeedUser
import com.melnevex.garvato.utils.SharedPrefUtils
import java.util.UUID
import java.util.concurrent.Executors
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 35, background workers: the token worker trades the stored refresh token for a new access token. */
@RunWith(RobolectricTestRunner::class)
class RefreshAccessTokenWorkerJobTest {

    private fun done() = SettableFuture.create<Void>().apply { set(null) }

    @Test
    fun refreshesTheAccessToken() = SeedUser.serve {
        val app = GarvaToApplication.getInstance()
        // The app's auth provider takes its URL when the app's context is built, at start, before this test's server was up: built again now, as at start.
        app.selectedStore(SharedPrefUtils.getCurrentStore(app), null)
        SeedUser.signIn(SeedUser.DEMO)
        val before = SharedPrefUtils.getAccessToken(app)!!.accessToken
        val executor = Executors.newSingleThreadExecutor()
        // What WorkManager hands a worker it runs.
        val params = WorkerParameters(UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0,
            executor, WorkManagerTaskExecutor(executor), WorkerFactory.getDefaultWorkerFactory(),
            { _, _, _ -> done() }, { _, _, _ -> done() })

        assertEquals(ListenableWorker.Result.success(), SeedUser.awaitSuspend { RefreshAccessTokenWorker(app, params).doWork() })
        assertNotEquals(before, SharedPrefUtils.getAccessToken(app)!!.accessToken)
        executor.shutdown()
    }
}
