/*
 * Refreshes the monthly teller ranking screen after a launched activity returns a result and on a
 * swipe-to-refresh gesture. Both paths clear the adapter's items when an adapter exists, then ask
 * the view model to reload. After an activity result this step is skipped for guest users, while
 * pull-to-refresh has no guest check.
 */
package unnamed

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.melnevex.garvato.flow.fortune.teller.ui.TellerMonthlyRankingActivity
import com.melnevex.garvato.flow.fortune.teller.viewmodel.TellerMonthlyRankingViewModel
import com.melnevex.garvato.utils.UserGuestUtils

internal class TellerRankingRefreshHandler(
    private val activity: TellerMonthlyRankingActivity,
) : ActivityResultCallback<ActivityResult>, SwipeRefreshLayout.OnRefreshListener {
    override fun onActivityResult(result: ActivityResult) {
        if (!UserGuestUtils.isUserGuest()) {
            activity.adapter?.clearItemsList()
            (activity.monthlyRankingViewModel as TellerMonthlyRankingViewModel).refreshData()
        }
    }

    override fun onRefresh() {
        activity.adapter?.clearItemsList()
        (activity.monthlyRankingViewModel as TellerMonthlyRankingViewModel).refreshData()
    }
}
