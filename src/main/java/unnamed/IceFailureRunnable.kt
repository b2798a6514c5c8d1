package unnamed

import com.melnevex.garvato.flow.live.activity.VideoCallActivity
import com.melnevex.garvato.utils.AdLog

/**
 * Posted to the UI thread by VideoCallActivity: kind 0 when the peer connection's ICE state turns
 * FAILED, which ends the call through the hang-up button; kind 1 when the data channel's state
 * changes, which is only logged.
 */
class IceFailureRunnable(private val activity: VideoCallActivity, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> activity.cancelAndHangup()
            else -> AdLog.d("LiveChat1On1Activity", "data channel state changed")
        }
    }
}
