/*
 * Handles touches on the ad video player; types 0 to 2 delegate to the player's shared handler.
 */
package unnamed

import android.os.Handler
import android.view.MotionEvent
import android.view.View
import com.melnevex.garvato.custom.playback.view.AdSuperVideoPlayer

class PlayerTouchListener(private val player: AdSuperVideoPlayer, private val type: Int) :
    View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        return when (type) {
            0 -> AdSuperVideoPlayer.handleTouch(player, event)
            1 -> AdSuperVideoPlayer.handleTouch(player, event)
            2 -> AdSuperVideoPlayer.handleTouch(player, event)
            else -> {
                // While no swipe is active, the event is left unconsumed. ACTION_UP schedules a
                // delayed runnable on the calling thread's looper after 2000 ms, and any other
                // action disables swiping. An active swipe consumes the event.
                if (!player.swipeActive) {
                    if (event.action == MotionEvent.ACTION_UP) {
                        Handler().postDelayed(ActivityDelayedRunnable(player, 14), 2000)
                    } else {
                        player.swipeDisabled = true
                    }
                    return false
                }
                return true
            }
        }
    }
}
