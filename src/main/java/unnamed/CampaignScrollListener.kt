package unnamed

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.flow.campaign.ranking.adapter.RankingCampaignAdapter

/**
 * Paging of the campaign ranking list: when the last row comes into view, onLoadMoreItems asks
 * for the next page once; the next call waits until that page has added rows to the adapter.
 * resetState starts over (a refresh).
 */
abstract class CampaignScrollListener(
    private val layoutManager: LinearLayoutManager,
    private val adapter: RankingCampaignAdapter
) : RecyclerView.OnScrollListener() {

    private var previousItemCount = 0
    private var isLoading = false

    abstract fun onLoadMoreItems()

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val itemCount = adapter.itemCount
        if (isLoading && itemCount > previousItemCount) {
            isLoading = false
        }
        previousItemCount = itemCount
        if (!isLoading && dy > 0 && layoutManager.findLastVisibleItemPosition() >= itemCount - 1) {
            isLoading = true
            onLoadMoreItems()
        }
    }

    fun resetState() {
        previousItemCount = 0
        isLoading = false
    }
}
