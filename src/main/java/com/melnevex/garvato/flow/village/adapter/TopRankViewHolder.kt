package com.melnevex.garvato.flow.village.adapter

import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.databinding.ItemGarvatoVillageRankingTopBinding

internal class TopRankViewHolder(
    val adapter: VillageRankingAdapter,
    val binding: ItemGarvatoVillageRankingTopBinding
) : RecyclerView.ViewHolder(binding.root) {

    private class VillageRankClickListener(
        private val holder: TopRankViewHolder
    ) : OnVillageRankClickListener {
        override fun onVillageRankClick(rank: Int) {
            val position = holder.bindingAdapterPosition
            holder.adapter.rankItemClickListener?.onRankItemClick(position)
        }
    }

    init {
        binding.topThreeWidget.setOnRankItemClickListener(VillageRankClickListener(this))
    }
}
