/*
 * Shows live items in a RecyclerView. Each inflated LiveItemViewBinding is wrapped in a
 * LivesWidgetItemHolder, which gets its item plus the click listener setListener last stored,
 * which may be null.
 */
package com.melnevex.garvato.flow.live.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.databinding.LiveItemViewBinding
import com.melnevex.garvato.flow.live.model.LiveUiData
import com.melnevex.garvato.flow.live.view.adapter.viewholder.LivesWidgetItemHolder

class LivePopularAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val items = arrayListOf<LiveUiData>()
    private var clickListener: LiveClickListener? = null

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = LiveItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LivesWidgetItemHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The type check always holds, since onCreateViewHolder builds only this holder type.
        if (holder is LivesWidgetItemHolder) { holder.bindView(items[position], clickListener) }
    }

    fun setListener(listener: LiveClickListener) { this.clickListener = listener }

    /**
     * Replaces the rows rather than appending to them. Clearing first means an empty list leaves
     * no rows, and every row is then rebound.
     */
    fun submitList(liveList: List<LiveUiData>) {
        items.clear()
        items.addAll(liveList)
        notifyDataSetChanged()
    }

}
