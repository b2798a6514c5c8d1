/*
 * Forwards village ranking item clicks and pull-to-refresh to VillageRankingFragment.
 */
package unnamed

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.melnevex.garvato.flow.village.VillageRankingFragment
import com.melnevex.garvato.flow.village.adapter.VillageRankingAdapter

class VillageRankingClickListener(private val fragment: VillageRankingFragment) :
  VillageRankingAdapter.OnRankItemClickListener,
  SwipeRefreshLayout.OnRefreshListener {
  override fun onRankItemClick(rankNumber: Int) {
    fragment.openVillageDetail(rankNumber)
  }

  /**
   * Restarts paging: the scroll listener is reset and currentPage goes back to 0 before the view
   * model is flagged refreshing. As a result, getVillageRanking reloads from the first page.
   */
  override fun onRefresh() {
    fragment.scrollListener.resetState()
    fragment.viewModel.currentPage = 0
    fragment.viewModel.isRefreshing = true
    fragment.viewModel.getVillageRanking()
  }
}
