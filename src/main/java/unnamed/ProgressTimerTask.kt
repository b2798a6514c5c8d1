package unnamed

import com.melnevex.garvato.custom.playback.view.AdSuperVideoPlayer
import java.util.TimerTask

/**
 * AdSuperVideoPlayer's once-a-second tick: asks the player's handler to refresh the play time and
 * the progress bar (MSG_SHOW_CONTROLLER).
 */
class ProgressTimerTask : TimerTask() {
    override fun run() {
        AdSuperVideoPlayer.uiHandler?.sendEmptyMessage(AdSuperVideoPlayer.MSG_SHOW_CONTROLLER)
    }
}
