package unnamed

import android.app.Notification
import android.app.NotificationChannel
import android.graphics.Color
import android.os.Build
import androidx.annotation.RequiresApi

/** Settings of the push notification channel (ADMessagingService), one call each. */
@RequiresApi(Build.VERSION_CODES.O)
object NotificationChannelConfigurer {
    fun applyDescription(channel: NotificationChannel) {
        channel.description = channel.name.toString()
    }

    fun applyLights(channel: NotificationChannel) {
        channel.enableLights(true)
    }

    fun applyLightColor(channel: NotificationChannel) {
        channel.lightColor = Color.BLUE
    }

    fun applyVibration(channel: NotificationChannel) {
        channel.enableVibration(true)
    }

    fun applyBadge(channel: NotificationChannel) {
        channel.setShowBadge(true)
    }

    fun applyLockscreenVisibility(channel: NotificationChannel) {
        channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
    }
}
