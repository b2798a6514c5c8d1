/*
 * Routes taps on notification media controls to the matching MediaPlayerService call.
 */
package unnamed

import com.melnevex.garvato.flow.live.notification.MediaNotificationManager
import com.melnevex.garvato.flow.live.service.MediaPlayerService

internal class MediaPlayerControlHandler(
    private val service: MediaPlayerService
) : MediaNotificationManager.MediaControlHandler {

    override fun handleMediaControl(mediaControl: MediaNotificationManager.MediaControl) {
        // Dispatch goes by enum ordinal, so reordering MediaControl changes which action runs, and
        // ordinals above 4 do nothing.
        when (mediaControl.ordinal) {
            0 -> service.play()
            1 -> service.pause()
            2 -> service.stop()
            3 -> service.forward()
            4 -> service.rewind()
        }
    }
}
