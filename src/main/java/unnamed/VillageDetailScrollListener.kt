/*
 * Endless-scroll listener for VillageDetailActivity: reaching the bottom shows the loading row and
 * stores the reported position as currentPage in the view model; reaching the top does nothing.
 */
package unnamed

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.custom.listener.EndlessRecyclerOnScrollListener
import com.melnevex.garvato.flow.village.VillageDetailActivity

class VillageDetailScrollListener(
        private val activity: VillageDetailActivity,
        layoutManager: LinearLayoutManager
) : EndlessRecyclerOnScrollListener(layoutManager, false) {

    override fun onLoadMoreBottom(position: Int, totalItemCount: Int, view: RecyclerView) {
        activity.loadingProgressAdapter.isShowing = true
        // The position from EndlessRecyclerOnScrollListener is stored as it is, with no offset, as
        // the page number.
        activity.viewModel.currentPage = position
        activity.viewModel.villageMembers
    }

    override fun onLoadMoreTop(position: Int, view: RecyclerView) {

    }
}
