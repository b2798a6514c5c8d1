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

    // The row's rank is 1-based and the listener takes a 0-based index into the villages (the
    // row's position is not one: the top-three row holds three villages).
    private val itemClick: (View) -> Unit = {
        adapter.rankItemClickListener?.onRankItemClick(binding.rankItem.rank - 1)
    }

    private val joinClick: (View) -> Unit = {
        adapter.rankItemClickListener?.onRankItemClick(binding.rankItem.rank - 1)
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
