/*
 * Shows the village ranking widget as a RecyclerView item. Every bind sets its title, but only the
 * first bind on this holder shows loading and passes the listener the current-month period and a
 * request object built around the binding. See-more clicks and rank flag clicks come back through
 * adapters given this holder, and the holder forwards them to the listener.
 */
package com.melnevex.garvato.flow.fortune.widget.ui

import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.databinding.ItemWidgetVillageBinding
import com.melnevex.garvato.flow.fortune.widget.model.WidgetModel
import com.melnevex.garvato.flow.village.enums.VillagePeriodOption
import com.melnevex.garvato.flow.village.view.VillageTopRankFlagView
import unnamed.RankItemClickAdapter
import unnamed.SeeMoreClickAdapter
import unnamed.VillageRankRequest

class VillageHomeWidgetHolder(
    private val binding: ItemWidgetVillageBinding,
    private val listener: WidgetListener? = null
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Cleared on the first bind and never set again, so a recycled holder does not request a
     * ranking again when bound to another model.
     */
    private var pendingRankingRequest = true

    private val periodOption = VillagePeriodOption.CURRENT_MONTH
    private val rankingRequest by lazy {
        VillageRankRequest(binding)
    }

    init {
        binding.garvatoVillageRankingWidget.setOnSeeMoreClickListener(SeeMoreClickAdapter(this))

        binding.garvatoVillageRankingWidget.setOnRankItemClickListener(RankItemClickAdapter(this))
    }

    fun onSeeMoreClick() {
        listener?.onSeeMoreVillageRankingClick(periodOption)
    }

    fun onRankItemClick(view: VillageTopRankFlagView) {
        listener?.onVillageRankingItemClick(view)
    }

    fun bind(widgetModel: WidgetModel) {
        binding.garvatoVillageRankingWidget.title = widgetModel.title
        if (pendingRankingRequest.not()) return

        pendingRankingRequest = false
        binding.garvatoVillageRankingWidget.showLoadingProgress()
        listener?.onRequestVillageRanking(periodOption, rankingRequest)
        widgetModel.actionUrl?.let {
        }
    }

}
