/*
 * Creates a new MediaControlReceiver bound to the given notification manager each time it is
 * invoked.
 */
package unnamed

import com.melnevex.garvato.flow.live.notification.MediaControlReceiver
import com.melnevex.garvato.flow.live.notification.MediaNotificationManager

class MediaNotificationFactory(private val manager: MediaNotificationManager) : () -> MediaControlReceiver {

    override fun invoke(): MediaControlReceiver = MediaControlReceiver(manager)
}
