/*
 * Starts the live unlock screen for a result from the player activity, passing a background file
 * name and the live model, then waits briefly and rebinds the player's view.
 */
package unnamed

import android.content.Intent
import com.melnevex.garvato.flow.live.activity.LivePlayerActivity
import com.melnevex.garvato.flow.live.activity.LiveUnlockActivity
import com.melnevex.garvato.flow.live.model.LiveModel
import kotlinx.coroutines.delay

suspend fun liveUnlockLauncher(activity: LivePlayerActivity, liveModel: LiveModel) {
    val intent = Intent(activity, LiveUnlockActivity::class.java)
    intent.putExtra("FILE_NAME", "liveUnlockBg.png")
    intent.putExtra("live_model", liveModel)
    activity.startActivityForResult(intent, 321)
    // The 300 ms pause suspends the coroutine without blocking the thread, so bindView runs after
    // the unlock activity has been launched.
    delay(300)
    activity.bindView()
}
