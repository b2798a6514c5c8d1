/*
 * Shows upcoming live schedule entries in a vertical list nested in this row, and sends a tap on
 * the row to the listener. Each bind builds a new adapter holding the given list and listener, so
 * nothing from an earlier bind is reused.
 */
package com.melnevex.garvato.flow.live.view.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.databinding.LiveUpcomingAllViewBinding
import com.melnevex.garvato.flow.live.model.LiveScheduleModel
import com.melnevex.garvato.flow.live.view.adapter.LiveUpComingAdapter
import com.melnevex.garvato.flow.live.view.adapter.MainLiveTabListener

class LiveUpcomingViewHolder(private val itemBinding: LiveUpcomingAllViewBinding) :
    RecyclerView.ViewHolder(itemBinding.root) {

    companion object {

        fun create(parent: ViewGroup): LiveUpcomingViewHolder {
            val binding = LiveUpcomingAllViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return LiveUpcomingViewHolder(binding)
        }
    }

    fun bindView(liveScheduleList: List<LiveScheduleModel>, listener: MainLiveTabListener?) {
        val ctx = itemBinding.root.context
        with(itemBinding.recyclerView) {
            layoutManager = LinearLayoutManager(ctx, RecyclerView.VERTICAL, false)

            val adapter = LiveUpComingAdapter()
            // The list is handed to the adapter's submitList, and the listener is set on that
            // adapter before it is attached.
            adapter.submitList(liveScheduleList)
            adapter.setListener(listener)
            itemBinding.recyclerView.adapter = adapter
            // Declares that adapter changes never resize the inner RecyclerView, so item updates
            // can skip a full remeasure.
            itemBinding.recyclerView.setHasFixedSize(true)
        }
        // With a null listener the tap is still caught but does nothing.
        itemBinding.root.setOnClickListener { listener?.onScheduleClick() }
    }
}
