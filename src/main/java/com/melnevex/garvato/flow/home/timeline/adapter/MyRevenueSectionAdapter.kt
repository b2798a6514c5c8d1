/*
 * Backs a RecyclerView that holds either no item or exactly one MyRevenueSection. Each submitList
 * call swaps in the new section and redraws the whole list, and the row binds through
 * TimelineRevenueViewHolder with the optional listener given to the constructor.
 */
package com.melnevex.garvato.flow.home.timeline.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.melnevex.garvato.databinding.FeedRevenueViewBinding
import com.melnevex.garvato.flow.home.listener.TimelineActionListener
import com.melnevex.garvato.flow.home.timeline.adapter.viewholder.TimelineRevenueViewHolder
import com.melnevex.garvato.models.data.MyRevenueSection

class MyRevenueSectionAdapter(private val actionListener: TimelineActionListener? = null) :
    RecyclerView.Adapter<TimelineRevenueViewHolder>() {
    /**
     * Empty until submitList first runs, so getItemCount returns 0 and nothing shows.
     */
    private var items: List<MyRevenueSection> = listOf()
    override fun getItemCount(): Int = items.size

    @SuppressLint("NotifyDataSetChanged")
    fun submitList(section: MyRevenueSection) {
        items = listOf(section)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: TimelineRevenueViewHolder, position: Int) {
        holder.bindView(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimelineRevenueViewHolder {
        return TimelineRevenueViewHolder(
            FeedRevenueViewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            actionListener
        )
    }
}
