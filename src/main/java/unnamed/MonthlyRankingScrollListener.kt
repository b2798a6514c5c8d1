/*
 * Relays bottom-of-list scroll events from a RecyclerView into the monthly ranking view model's
 * page number, and ignores top-of-list events.
 */
package unnamed

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.custom.listener.EndlessRecyclerOnScrollListener
import com.melnevex.garvato.flow.fortune.teller.ui.TellerMonthlyRankingActivity

class MonthlyRankingScrollListener(
        private val activity: TellerMonthlyRankingActivity,
        layoutManager: LinearLayoutManager
) : EndlessRecyclerOnScrollListener(layoutManager, false) {
    override fun onLoadMoreBottom(currentPage: Int, totalItemsCount: Int, recyclerView: RecyclerView) {
        // Only the page is set; totalItemsCount and recyclerView are not read.
        activity.monthlyRankingViewModel.page = currentPage
    }

    override fun onLoadMoreTop(currentPage: Int, recyclerView: RecyclerView) {

    }

}
