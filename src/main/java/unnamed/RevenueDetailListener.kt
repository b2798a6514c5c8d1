/*
 * Drives the revenue detail screen's tabs and pull-to-refresh: it titles each tab by its position
 * and asks the view model to refresh.
 */
package unnamed

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.melnevex.garvato.R
import com.melnevex.garvato.flow.userprofile.activity.RevenueDetailActivity
import com.melnevex.garvato.flow.userprofile.viewmodel.RevenueViewModel

internal class RevenueDetailListener(private val activity: RevenueDetailActivity) : TabLayoutMediator.TabConfigurationStrategy, SwipeRefreshLayout.OnRefreshListener {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // Positions 0 and 1 get their own titles; position 2 or higher shows the no_data string.
        tab.text = when (position) {
            0 -> activity.getString(R.string.revenue_income)
            1 -> activity.getString(R.string.detail)
            else -> activity.getString(R.string.no_data)
        }
    }

    override fun onRefresh() {
        (activity.viewModel as RevenueViewModel).refreshMyRevenueDetail()
        // The spinner is cleared as soon as refreshMyRevenueDetail returns.
        activity.binding.swipeRefreshLayout.isRefreshing = false
    }

}
