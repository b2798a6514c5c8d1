/*
 * Acts for a daily horoscope fragment as both its swipe-to-refresh listener and an activity result
 * callback. A refresh drops the held model and asks for data again, and a returning activity
 * result reloads recommended tellers for non-guest users only.
 */
package unnamed

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.melnevex.garvato.flow.horoscope.fragment.DailyHoroFragment
import com.melnevex.garvato.utils.UserGuestUtils

class DailyHoroRefreshCallback(private val fragment: DailyHoroFragment) : SwipeRefreshLayout.OnRefreshListener, ActivityResultCallback<ActivityResult> {

  override fun onRefresh() {
    fragment.dailyHoroModel = null
    fragment.requestData()
    // The spinner is turned off as soon as requestData returns.
    fragment.binding.swipeRefreshLayout.isRefreshing = false
  }

  override fun onActivityResult(result: ActivityResult) {
    if (!UserGuestUtils.isUserGuest()) {
      fragment.requestRecommendTeller()
    }
  }
}
