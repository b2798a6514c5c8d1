/*
 * Shows the top three villages in one widget and turns a tap on any of its flags into a call on
 * the ranking adapter's rank item listener.
 */
package com.melnevex.garvato.flow.village.adapter

import com.melnevex.garvato.flow.village.view.VillageWidget
import com.melnevex.garvato.flow.village.view.VillageTopRankFlagView
import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.databinding.ItemGarvatoVillageRankingTopBinding

internal class TopRankViewHolder(
    val adapter: VillageRankingAdapter,
    val binding: ItemGarvatoVillageRankingTopBinding
) : RecyclerView.ViewHolder(binding.root) {

    private class VillageRankClickListener(
        private val holder: TopRankViewHolder
    ) : VillageWidget.OnRankItemClickListener {
        override fun onRankItemClick(flagView: VillageTopRankFlagView) {
            // The tapped flag's rank is 1-based and the listener takes a 0-based index into the villages.
            holder.adapter.rankItemClickListener?.onRankItemClick(flagView.rank - 1)
        }
    }

    init {
        // One listener serves the whole widget; the tapped flag, not the holder's position,
        // decides which village is reported.
        binding.topThreeWidget.setOnRankItemClickListener(VillageRankClickListener(this))
    }
}
