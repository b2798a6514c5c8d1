package unnamed

import android.app.NotificationChannel
import android.graphics.Color
import android.os.Build
import androidx.annotation.RequiresApi

/**
 * Builds and sets up the app's notification channel ("channel_id", the id the notification
 * builders use) for the workers and the push service; NotificationChannelHelper holds the same
 * steps under the names the other callers use.
 */
@RequiresApi(Build.VERSION_CODES.O)
object NotificationChannelConfigurer {
    const val CHANNEL_ID = "channel_id"
    const val CHANNEL_NAME = "GarvaTo"

    /** Nothing to look up first: the channel id and name are fixed. */
    fun prepare() {}

    fun createChannel(importance: Int): NotificationChannel =
        NotificationChannel(CHANNEL_ID, CHANNEL_NAME, importance)

    fun applyDescription(channel: NotificationChannel) {
        channel.description = CHANNEL_NAME
    }

    fun applyLights(channel: NotificationChannel) {
        channel.enableLights(true)
    }

    fun applyLightColor(channel: NotificationChannel) {
        channel.lightColor = Color.RED
    }

    fun applyVibration(channel: NotificationChannel) {
        channel.enableVibration(true)
    }

    fun applyBadge(channel: NotificationChannel) {
        channel.setShowBadge(true)
    }

    fun applyLockscreenVisibility(channel: NotificationChannel) {
        channel.lockscreenVisibility = android.app.Notification.VISIBILITY_PUBLIC
    }

}
