/*
 * Handles player messages on the looper of the thread that created the handler. The player and
 * context are held weakly, so queued messages do not keep them reachable, and all messages are
 * dropped once the player is gone. Show-controller messages refresh play time and progress, and
 * hide-controller messages call showOrHideController only while the context still exists. Progress
 * and snap messages do nothing.
 */
package unnamed

import android.content.Context
import android.os.Handler
import android.os.Message
import com.melnevex.garvato.custom.playback.view.AdSuperVideoPlayer
import java.lang.ref.WeakReference

class PlayerHandler(player: AdSuperVideoPlayer, context: Context) : Handler() {
    val weakReference: WeakReference<AdSuperVideoPlayer> = WeakReference<AdSuperVideoPlayer>(player)
    val contextWeakReference: WeakReference<Context> = WeakReference<Context>(context)

    override fun handleMessage(msg: Message) {
        val superVideoPlayer = weakReference.get()
        if (superVideoPlayer != null) {
            if (msg.what == AdSuperVideoPlayer.MSG_SHOW_CONTROLLER) {
                //调节显示时间
                superVideoPlayer.updatePlayTime()
                // Progress is refreshed right after the play time, on the same message.
                superVideoPlayer.updatePlayProgress()
            } else if (msg.what == AdSuperVideoPlayer.MSG_HIDE_CONTROLLER) {
                contextWeakReference?.get()?.let {
                    //设置隐藏
                    superVideoPlayer.showOrHideController(it)
                }

            } else if (msg.what == AdSuperVideoPlayer.MSG_PROGRESS) {
                // nothing is done for this message
            } else if (msg.what == AdSuperVideoPlayer.MSG_SNAP) {
                // nothing is done for this message
            }
        }
    }
}
