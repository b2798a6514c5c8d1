/*
 * Handles an activity result and pull-to-refresh for the zodiac horoscope detail screen, reloading
 * recommendations and, in the result case, passing a follow flag back to the caller.
 */
package unnamed

import android.content.Intent

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.melnevex.garvato.flow.horoscope.activity.ZodiacHoroscopeDetailActivity
import com.melnevex.garvato.utils.UserGuestUtils

class ZodiacDetailCallbacks(
    private val activity: ZodiacHoroscopeDetailActivity,
    private val mode: Int
) : ActivityResultCallback<ActivityResult>, SwipeRefreshLayout.OnRefreshListener {

    override fun onActivityResult(result: ActivityResult) {
        // Mode 0 ignores the result code and reloads tellers only for signed-in users; other modes
        // react only to RESULT_OK, which is -1.
        if (mode == 0) {
            if (!UserGuestUtils.isUserGuest()) {
                activity.requestRecommendTeller()
            }
        } else if (result.resultCode == -1) {
            activity.requestRecommendTeller()
            val intent = Intent()
            intent.putExtra("IS_FOLLOW", true)
            // Marks this screen's own result as OK with IS_FOLLOW set, so the screen that opened
            // it can learn a follow happened.
            activity.setResult(-1, intent)
        }
    }

    /**
     * Refresh reloads the horoscope, recommended services and recommended tellers, in that order.
     */
    override fun onRefresh() {
        activity.requestZodiacHoroscope()
        activity.requestRecommendService()
        activity.requestRecommendTeller()
    }
}
