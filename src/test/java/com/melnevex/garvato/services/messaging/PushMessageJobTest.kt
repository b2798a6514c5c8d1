/*
 * Feeds RemoteMessage payloads straight into ADMessagingService and reads the notifications that
 * Robolectric's shadow NotificationManager records. The first test checks a notification's title,
 * body and content-intent target. The second signs in, skips the intro and waits for the SignalR
 * hub to connect. It then replays the notification's saved intent and follows each started
 * activity in turn down to the replay screen.
 */
package com.melnevex.garvato.services.messaging

import android.app.NotificationManager
import android.content.Context
import android.provider.Settings
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.RemoteMessage
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.SeedUser
import com.melnevex.garvato.StartApp
import com.melnevex.garvato.base.MainActivity
import com.melnevex.garvato.flow.live.activity.LivePlaybackActivity
import com.melnevex.garvato.flow.live.activity.LivePlayerActivity
import com.melnevex.garvato.utils.SharedPrefUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Push messages: a message's title and body are shown as a notification that opens the notification filter screen;
 * tapped while the app is open, it opens its link's screen without the splash screen (a replay link, the replay).
 */
@RunWith(RobolectricTestRunner::class)
class PushMessageJobTest {

    @Test
    fun showsAPushMessage() {
        try {
            val app = GarvaToApplication.getInstance()
            // A device has an ANDROID_ID (DeviceUuidFactory numbers the notifications from it); Robolectric's is unset.
            Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5eed05e4a11d0001")
            val service = Robolectric.buildService(ADMessagingService::class.java).create().get()
            service.onMessageReceived(RemoteMessage("server", mapOf("title" to "New answer", "body" to "Mor Somchai answered you"), null))

            // single() fails on zero or several notifications, so this message must produce
            // exactly one.
            val shown = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications.single()
            assertEquals("New answer", shown.extras.getString(NotificationCompat.EXTRA_TITLE))
            assertEquals("Mor Somchai answered you", shown.extras.getString(NotificationCompat.EXTRA_TEXT))
            // The content intent is a PendingIntent; its shadow's savedIntent is the Intent it
            // wraps, whose component names the screen a tap opens.
            assertEquals(NotificationFilterActivity::class.java.name, shadowOf(shown.contentIntent).savedIntent.component!!.className)
        } finally {
            // Ends the global Koin context even when an assertion throws, so a later test that
            // starts Koin does not find one still running.
            stopKoin()
        }
    }

    @Test
    fun aPushTappedWhileTheAppIsOpenOpensItsReplay() = SeedUser.serve {
        val app = GarvaToApplication.getInstance()
        SeedUser.signIn(SeedUser.DEMO)
        // Marks the intro as seen, so the launched activity chain does not stop at the intro.
        SharedPrefUtils.saveIntroShowAlready(app, true)
        StartApp.start { launcher ->
            StartApp.launch(StartApp.awaitNextActivity(launcher)!!)
            // Waits until the hub is connected, so the push arrives while the app counts as open.
            SeedUser.pump { app.appContext.signalRServiceLiveData.value?.serviceLocalBinder?.service?.hub?.isHubConnected == true }
            val service = Robolectric.buildService(ADMessagingService::class.java).create().get()
            service.onMessageReceived(RemoteMessage("server", mapOf("title" to "Replay", "body" to "Last week's reading", "action" to "garvato://live/3"), null))
            val shown = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications
                .single { it.extras.getString(NotificationCompat.EXTRA_TITLE) == "Replay" }

            // A tap goes first to the notification filter screen, which must forward straight to
            // MainActivity, skipping the splash.
            val filter = StartApp.launch(shadowOf(shown.contentIntent).savedIntent)
            val main = StartApp.launch(StartApp.awaitNextActivity(filter)!!)
            assertEquals(MainActivity::class.java, main.javaClass)
            val player = StartApp.launch(StartApp.awaitNextActivity(main)!!)
            assertEquals(LivePlayerActivity::class.java, player.javaClass)
            val replay = StartApp.awaitNextActivity(player)!!
            assertEquals(LivePlaybackActivity::class.java.name, replay.component!!.className)
            assertEquals(3, replay.getIntExtra("key_live_replay_id", 0))
        }
    }
}
