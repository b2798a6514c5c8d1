package unnamed

import android.app.NotificationChannel
import android.os.Build
import androidx.annotation.RequiresApi

/**
 * The channel set-up steps of NotificationChannelConfigurer under the names TicketWorker,
 * CardOfTheDayWorker, ADMessagingService and RecorderService call.
 */
@RequiresApi(Build.VERSION_CODES.O)
object NotificationChannelHelper {
    fun prepareChannel() = NotificationChannelConfigurer.prepare()

    fun prepare() = NotificationChannelConfigurer.prepare()

    fun createChannel(importance: Int): NotificationChannel = NotificationChannelConfigurer.createChannel(importance)

    fun applyShowBadge(channel: NotificationChannel) = NotificationChannelConfigurer.applyBadge(channel)

    fun applyBypassDnd(channel: NotificationChannel) {
        channel.setBypassDnd(true)
    }

    fun applyLights(channel: NotificationChannel) = NotificationChannelConfigurer.applyLights(channel)

    fun applyVibration(channel: NotificationChannel) = NotificationChannelConfigurer.applyVibration(channel)

    fun applyLockscreenVisibility(channel: NotificationChannel) = NotificationChannelConfigurer.applyLockscreenVisibility(channel)

    /** Last step before the caller creates the channel: the description. */
    fun finishChannelSetup(channel: NotificationChannel) = NotificationChannelConfigurer.applyDescription(channel)
}
