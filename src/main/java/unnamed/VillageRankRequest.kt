package unnamed

import com.melnevex.garvato.databinding.ItemWidgetVillageBinding
import com.melnevex.garvato.flow.fortune.widget.ui.adapter.WidgetHomeAdapter

/**
 * The village ranking widget's request: once the ranking has been fetched, the loading state ends.
 */
class VillageRankRequest(private val binding: ItemWidgetVillageBinding) : WidgetHomeAdapter.WidgetRequest {

    override fun onDataReady(isSuccess: Boolean) {
        binding.garvatoVillageRankingWidget.hideLoadingProgress()
    }
}
