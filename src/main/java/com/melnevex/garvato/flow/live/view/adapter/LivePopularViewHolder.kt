/*
 * Binds a section that shows popular live items in a grid, using a nested RecyclerView backed by
 * its own LivePopularAdapter. The grid is set up only once per holder. Each later bind resets only
 * the title, listener and data, so a recycled holder keeps reusing its layout manager and adapter.
 */
package com.melnevex.garvato.flow.live.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.R
import com.melnevex.garvato.databinding.LivePopularSectionViewBinding
import com.melnevex.garvato.flow.live.model.LiveUiData
import com.melnevex.garvato.helper.UIHelper

class LivePopularViewHolder(private val binding: LivePopularSectionViewBinding) : RecyclerView.ViewHolder(binding.root) {

    private val adapter by lazy { LivePopularAdapter() }
    private var initialized: Boolean = false

    companion object {
        fun create(parent: ViewGroup): LivePopularViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = LivePopularSectionViewBinding.inflate(inflater, parent, false)
            return LivePopularViewHolder(binding)
        }
    }

    fun bindView(
        liveList: List<LiveUiData>,
        viewPool: RecyclerView.RecycledViewPool,
        listener: LiveClickListener
    ) {
        val context = itemView.context
        // This guard keeps the layout manager and adapter from being created again and reattached
        // on every rebind.
        if (!initialized) {
            val layoutManager =
                GridLayoutManager(context, if (UIHelper.getIsLargeScreen()) 4 else 2, RecyclerView.VERTICAL, false)
            // The prefetch count comes from the size of the first list bound, so a first list of 6
            // items prefetches 6.
            layoutManager.initialPrefetchItemCount = liveList.size
            binding.recyclerView.apply {
                this.layoutManager = layoutManager
                adapter = this@LivePopularViewHolder.adapter
                setHasFixedSize(true)
            }
            initialized = true
        }

        binding.titleView.txtTitle.text = context.getString(R.string.filter_popular)
        adapter.setListener(listener)
        adapter.submitList(liveList)
    }
}
