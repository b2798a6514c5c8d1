package unnamed

import com.melnevex.garvato.databinding.ItemWidgetVillageBinding
import com.melnevex.garvato.flow.fortune.widget.ui.adapter.WidgetHomeAdapter
import com.melnevex.garvato.flow.village.model.Village

/**
 * The village ranking widget's request: the fetched villages fill the flags by rank, and the loading
 * state ends either way.
 */
class VillageRankRequest(private val binding: ItemWidgetVillageBinding) : WidgetHomeAdapter.WidgetRequest {

    override fun onFinishRequestingVillageRanking(villages: List<Village>) {
        villages.forEachIndexed { index, village ->
            binding.garvatoVillageRankingWidget.setRankingData(index + 1, village.title, village.revenueCurrentMonth, village.imageUrl)
        }
        binding.garvatoVillageRankingWidget.hideLoadingProgress()
    }

    override fun onFinishRequestingVillageRankingWithError(throwable: Throwable) {
        binding.garvatoVillageRankingWidget.hideLoadingProgress()
    }
}
