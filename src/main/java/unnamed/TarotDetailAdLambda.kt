/*
 * Reacts to ad readiness on a tarot detail screen. While the ad is not ready, it shows the
 * progress bar. Once ready, it hides the bar and shows the interstitial over the activity. Kind 0
 * and every other kind behave the same.
 */
package unnamed

import com.melnevex.garvato.extension.gone
import com.melnevex.garvato.extension.visible
import com.melnevex.garvato.flow.fortune.reading.TarotDetailActivity

class TarotDetailAdLambda(private val activity: TarotDetailActivity, private val kind: Int) : (Boolean) -> Unit {
    override fun invoke(isReady: Boolean) {
        if (kind == 0) {
            if (!isReady) {
                activity.binding.progressBar.visible()
            } else {
                activity.binding.progressBar.gone()
                // Each call with isReady true shows the ad again.
                activity.interstitialAd.value.show(activity)
            }
        } else {
            if (!isReady) {
                activity.binding.progressBar.visible()
            } else {
                activity.binding.progressBar.gone()
                activity.interstitialAd.value.show(activity)
            }
        }
    }
}
