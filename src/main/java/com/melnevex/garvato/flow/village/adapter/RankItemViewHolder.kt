package com.melnevex.garvato.flow.village.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.databinding.ItemGarvatoVillageRankingBinding
import com.melnevex.garvato.flow.village.model.Village
import com.melnevex.garvato.flow.village.view.VillageRankItemView

class RankItemViewHolder(
    val adapter: VillageRankingAdapter,
    val binding: ItemGarvatoVillageRankingBinding
) : RecyclerView.ViewHolder(binding.root) {

    var village: Village? = null

    private val itemClick: (View) -> Unit = {
        val position = bindingAdapterPosition
        adapter.rankItemClickListener?.onRankItemClick(position)
    }

    private val joinClick: (View) -> Unit = {
        val position = bindingAdapterPosition
        adapter.rankItemClickListener?.onRankItemClick(position)
    }

    init {
        binding.rankItem.apply {
            setOnClickListener(itemClick)
            setOnJoinButtonClickListener(object : VillageRankItemView.OnJoinButtonClickListener {
                override fun onJoinButtonClick() = joinClick(binding.rankItem)
            })
        }
    }

    companion object {
        private const val INITIAL_INDEX = 0
    }
}
