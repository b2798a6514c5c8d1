package unnamed

import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import androidx.annotation.RequiresApi

/** Builds the notification channels: the push channel ("channel_id", which ADMessagingService's builder names) and the recorder's. */
@RequiresApi(Build.VERSION_CODES.O)
object NotificationChannelFactory {
    fun createChannel(): NotificationChannel =
        NotificationChannel("channel_id", "channel_id", NotificationManager.IMPORTANCE_HIGH)

    fun create(title: String): NotificationChannel =
        NotificationChannel("channel_recorder", title, NotificationManager.IMPORTANCE_LOW)

    fun configure(channel: NotificationChannel) {
        channel.setSound(null, null)
    }
}
