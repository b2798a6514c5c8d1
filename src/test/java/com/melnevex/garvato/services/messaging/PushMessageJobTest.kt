package com.melnevex.garvato.services.messaging

import android.app.NotificationManager
import android.content.Context
import android.provider.Settings
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.RemoteMessage
import com.melnevex.garvato.GarvaToApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 35, push messages: a message's title and body are shown as a notification that opens the notification filter screen. */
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

            val shown = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications.single()
            assertEquals("New answer", shown.extras.getString(NotificationCompat.EXTRA_TITLE))
            assertEquals("Mor Somchai answered you", shown.extras.getString(NotificationCompat.EXTRA_TEXT))
            assertEquals(NotificationFilterActivity::class.java.name, shadowOf(shown.contentIntent).savedIntent.component!!.className)
        } finally {
            stopKoin()
        }
    }
}
