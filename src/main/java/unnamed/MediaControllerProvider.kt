/*
 * Builds a new MediaControllerCompat on every call from the manager's service and current session
 * token.
 */
package unnamed

import android.support.v4.media.session.MediaControllerCompat

import com.melnevex.garvato.flow.live.notification.MediaNotificationManager

class MediaControllerProvider(val manager: MediaNotificationManager) : Function0<MediaControllerCompat> {
    override fun invoke(): MediaControllerCompat {
        return MediaControllerCompat(manager.service, manager.mediaSessionToken)
    }
}
