package unnamed

import android.media.MediaPlayer
import android.view.View
import com.github.florent37.viewanimator.AnimationListener
import com.melnevex.garvato.flow.fortune.chinesestick.ChineseStickRandomActivity

/**
 * The steps of ChineseStickRandomActivity's stick animation (ActivityDelayedRunnable kind 24):
 * kind 0 shows the number as it drops in, 1 shows the number text once the stick has settled,
 * 2 shows the reading button as the number plays its tada, 3 plays the stick-fall sound.
 */
class StickAnimationCallback(private val target: Any?, private val kind: Int) :
    AnimationListener.Start, AnimationListener.Stop {

    override fun onStart() = run()

    override fun onStop() = run()

    private fun run() {
        when (kind) {
            0 -> (target as ChineseStickRandomActivity).binding.groupCenterNumber.visibility = View.VISIBLE
            1 -> (target as ChineseStickRandomActivity).binding.txtNumber.visibility = View.VISIBLE
            2 -> (target as ChineseStickRandomActivity).binding.txtFortuneReading.visibility = View.VISIBLE
            else -> (target as MediaPlayer?)?.start()
        }
    }
}
