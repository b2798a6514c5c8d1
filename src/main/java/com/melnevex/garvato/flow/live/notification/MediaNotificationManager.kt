/*
 * Builds and maintains the foreground media notification for a playback service. showNotification
 * creates the channel if missing, registers the button receiver once, fills a reused builder from
 * the session's metadata and starts the service in the foreground. updateNotification only
 * replaces the actions on that same builder and reposts under the same id, so title, artist and
 * art stay as the last showNotification set them. hideNotification leaves the foreground and
 * unregisters the receiver, with receiverRegistered keeping registration and unregistration
 * paired. Each button carries its control's ordinal in a broadcast back to MediaControlReceiver.
 */
package com.melnevex.garvato.flow.live.notification

import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.MediaSessionCompat
import android.util.Log
import androidx.annotation.DrawableRes
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.melnevex.garvato.R

class MediaNotificationManager(
    val service: Service,
    val mediaSessionToken: MediaSessionCompat.Token,
) {
    // Public interface

    enum class MediaControl(val title: String, @DrawableRes val icon: Int) {
        PLAY("Play", R.drawable.ic_media_play),
        PAUSE("Pause", R.drawable.ic_media_pause),
        STOP("Stop", R.drawable.ic_media_stop),
        FORWARD("Forward", R.drawable.ic_media_fast_forward),
        REWIND("Rewind", R.drawable.ic_media_fast_rewind),
    }

    interface MediaControlHandler {
        fun handleMediaControl(mediaControl: MediaControl)
    }

    /**
     * Set by the owning service; while null, button taps reach the receiver but do nothing.
     */
    var mediaControlHandler: MediaControlHandler? = null

    fun showNotification(
        contentIntent: PendingIntent,
        mediaControls: List<MediaControl>,
    ) {
        val notificationChannel =
            NotificationManagerCompat.from(service)
                .getNotificationChannel(CHANNEL_ID)
        // The channel is created only once, on the first call that finds it missing, with low
        // importance.
        if (notificationChannel == null) {
            NotificationManagerCompat.from(service)
                .createNotificationChannel(
                    NotificationChannelCompat.Builder(CHANNEL_ID, NotificationManagerCompat.IMPORTANCE_LOW)
                        .setName("Media Player")
                        .build(),
                )
        }

        if (!receiverRegistered) {
            // Not exported, so only broadcasts from this app arrive; createAction makes each
            // intent explicit with setPackage. The overload taking flags exists from API 26.
            val filter = IntentFilter().apply {
                addAction(Actions.ACTION_MEDIA_CONTROL)
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                service.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED)
            } else {
                service.registerReceiver(receiver, filter)
            }

            // Stops repeated showNotification calls from registering the same receiver again.
            receiverRegistered = true
        }

        val mediaMetadata = mediaController.metadata
        // Without metadata, the title and artist are empty strings and the large icon is null.
        val title = mediaMetadata?.getString(MediaMetadataCompat.METADATA_KEY_TITLE) ?: ""
        val artist = mediaMetadata?.getString(MediaMetadataCompat.METADATA_KEY_ARTIST) ?: ""
        val albumArt = mediaMetadata?.getBitmap(MediaMetadataCompat.METADATA_KEY_ALBUM_ART)
        val style =
            androidx.media.app.NotificationCompat.MediaStyle()
                .setMediaSession(mediaSessionToken)
                .setShowActionsInCompactView(0, 1)
        notificationBuilder.apply {
            // The builder is shared across calls, so without clearing, each call would add its
            // buttons to the previous ones.
            clearActions()
            setStyle(style)
            setContentIntent(contentIntent)
            setContentTitle(title)
            setContentText(artist)
            setLargeIcon(albumArt)

            for (mediaControl in mediaControls) {
                addAction(createAction(mediaControl))
            }
        }

        val notification = notificationBuilder.build()
        // Uses the fixed id that updateNotification reposts under, so updates replace this
        // notification rather than adding another.
        service.startForeground(NOTIFICATION_ID, notification)
    }

    fun updateNotification(mediaControls: List<MediaControl>) {
        notificationBuilder.apply {
            clearActions()
            for (mediaControl in mediaControls)
                addAction(createAction(mediaControl))
        }

        val notification = notificationBuilder.build()
        NotificationManagerCompat.from(service)
            .notify(NOTIFICATION_ID, notification)
    }

    fun hideNotification() {
        // true also removes the notification.
        service.stopForeground(true)

        if (receiverRegistered) {
            try {
                // Unregistering a receiver that is not registered throws, so the error is logged
                // and the flag is still reset.
                service.unregisterReceiver(receiver)
            } catch (e: Exception) {
                Log.e("MediaNotificationMgr", "Cannot unregister receiver", e)
            }

            receiverRegistered = false
        }
    }

    // Private interface

    internal object Actions {
        const val ACTION_MEDIA_CONTROL = "com.melnevex.garvato.flow.live.notification.action.mediacontrol"
        const val EXTRA_MEDIA_CONTROL = "extra_media_control"
    }

    /**
     * Reads metadata from the same session whose token the notification style uses.
     */
    private val mediaController by lazy { MediaControllerCompat(service, mediaSessionToken) }
    /**
     * Created once and kept, so content set in showNotification survives updateNotification.
     */
    private val notificationBuilder by lazy {
        NotificationCompat.Builder(service, CHANNEL_ID).setSmallIcon(R.drawable.ic_media_play)
    }
    private var receiverRegistered = false

    /**
     * Holds this manager so that a tap reaches whatever handler is set at tap time.
     */
    private val receiver by lazy { MediaControlReceiver(this) }

    private fun createAction(mediaControl: MediaControl): NotificationCompat.Action {
        // FLAG_IMMUTABLE exists only from API 23, so older versions get FLAG_UPDATE_CURRENT alone.
        val flag =
            when {
                Build.VERSION.SDK_INT < Build.VERSION_CODES.M -> PendingIntent.FLAG_UPDATE_CURRENT
                else -> PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            }
        val intent =
            Intent(Actions.ACTION_MEDIA_CONTROL).apply {
                // Makes the broadcast explicit to this app so it reaches the receiver registered
                // as not exported.
                setPackage(service.packageName)
                putExtra(Actions.EXTRA_MEDIA_CONTROL, mediaControl.ordinal)
            }
        val pendingIntent =
            PendingIntent.getBroadcast(
                service,
                /* requestCode = */ mediaControl.hashCode(),
                /* intent = */ intent,
                /* flags = */ flag,
            )
        return NotificationCompat.Action.Builder(mediaControl.icon, mediaControl.title, pendingIntent).build()
    }

    companion object {
        private const val CHANNEL_ID = "com.melnevex.garvato.flow.live.notification.medianotification"
        private const val NOTIFICATION_ID = 0x2824 // Identifies our notification
    }
}
