/*
 * Endless-scroll listener for VillageRankingFragment: at the bottom it shows the loading row,
 * records the position as currentPage and asks for the ranking; top loads are ignored.
 */
package unnamed

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.custom.listener.EndlessRecyclerOnScrollListener
import com.melnevex.garvato.flow.village.VillageRankingFragment

class VillageRankingScrollListener(
        private val fragment: VillageRankingFragment,
        layoutManager: LinearLayoutManager
) : EndlessRecyclerOnScrollListener(layoutManager, false) {

    override fun onLoadMoreBottom(position: Int, totalItemCount: Int, view: RecyclerView) {
        fragment.loadingProgressAdapter.isShowing = true
        // currentPage is set before getVillageRanking runs, so any read of it during that call
        // sees the new position.
        fragment.viewModel.currentPage = position
        fragment.viewModel.getVillageRanking()
    }

    override fun onLoadMoreTop(position: Int, view: RecyclerView) {

    }
}
