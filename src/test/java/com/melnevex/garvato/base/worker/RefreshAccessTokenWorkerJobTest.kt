package com.melnevex.garvato.base.worker

import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.SeedUser
import com.melnevex.garvato.StartApp
import com.melnevex.garvato.flow.ticket.TicketWorker
import com.melnevex.garvato.helper.FileHelper2
import com.melnevex.garvato.utils.SharedPrefUtils
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Background workers: the start schedules the token worker and the temporary folder's cleanup, which stay enqueued
 * after MainActivity sets its ticket reminder; the cleanup has emptied the folder, and the token worker, started as the
 * system starts it when its time comes, trades the stored refresh token for a new access token.
 */
@RunWith(RobolectricTestRunner::class)
class RefreshAccessTokenWorkerJobTest {

    @Test
    fun theStartsWorkersStayEnqueuedAndRun() = SeedUser.serve {
        val app = GarvaToApplication.getInstance()
        SeedUser.signIn(SeedUser.DEMO)
        SharedPrefUtils.saveIntroShowAlready(app, true)
        val leftOver = File(FileHelper2.getTempDirectory(app), "left-over.jpg").apply { writeText("x") }
        StartApp.start { launcher ->
            StartApp.launch(StartApp.awaitNextActivity(launcher)!!)
            val work = WorkManager.getInstance(app)
            // MainActivity collects the ticket that is due and sets the reminder of the next one.
            SeedUser.pump { work.getWorkInfosByTag(TicketWorker::class.java.name).get().any { it.state == WorkInfo.State.ENQUEUED } }
            SeedUser.pump { !leftOver.exists() }
            val cleanup = { work.getWorkInfosForUniqueWork("CleanTemporaryDirectoryWorker").get().single().state }
            SeedUser.pump { cleanup() != WorkInfo.State.RUNNING }
            assertEquals(WorkInfo.State.ENQUEUED, cleanup())
            val refresh = work.getWorkInfosForUniqueWork("RefreshAccessTokenWorker").get().single()
            assertEquals(WorkInfo.State.ENQUEUED, refresh.state)

            val before = SharedPrefUtils.getAccessToken(app)!!.accessToken
            WorkManagerImpl.getInstance(app).startWork(refresh.id.toString())
            SeedUser.pump { SharedPrefUtils.getAccessToken(app)!!.accessToken != before }
        }
    }
}
