/*
 * Builds a MediaNotificationManager for the service's media session token and gives it the
 * service's mediaControlHandler before returning it.
 */
package unnamed

import com.melnevex.garvato.flow.live.notification.MediaNotificationManager
import com.melnevex.garvato.flow.live.service.MediaPlayerService
import kotlin.jvm.functions.Function0

class MediaNotificationManagerFactory(private val service: MediaPlayerService) : Function0<Any?> {
    override fun invoke(): Any? {
        return MediaNotificationManager(service, service.mediaSession.sessionToken).also {
            // The handler is assigned after construction, so the constructor runs without it.
            it.mediaControlHandler = service.mediaControlHandler
        }
    }
}
