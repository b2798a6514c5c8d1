/*
 * Builds one of three helpers for a media player service, chosen by type: 0 gives
 * MediaSessionCallback, 1 gives MediaPlayerControlHandler, and any other value gives
 * AudioFocusListener.
 */
package unnamed

import com.melnevex.garvato.flow.live.service.MediaPlayerService

class MediaPlayerFactoryLambda(private val service: MediaPlayerService, private val type: Int) : () -> Any {

  override fun invoke(): Any {
    return when (type) {
      0 -> MediaSessionCallback(service)
      1 -> MediaPlayerControlHandler(service)
      else -> AudioFocusListener(service)
    }
  }
}
