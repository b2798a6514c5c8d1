/*
 * Lists upcoming scheduled lives, and each row shows a tinted icon, a time text worked out from
 * the start date, and the title. Rows come from submitList. A tap on any row calls the tab
 * listener's onScheduleClick without saying which item was tapped.
 */
package com.melnevex.garvato.flow.live.view.adapter

import android.graphics.Color
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.R
import com.melnevex.garvato.databinding.LiveUpcomingViewBinding
import com.melnevex.garvato.extension.calculateDayLeft
import com.melnevex.garvato.flow.live.model.LiveScheduleModel
import com.melnevex.garvato.helper.ImageLoaderHelper

class LiveUpComingAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val scheduleItems = arrayListOf<LiveScheduleModel>()
    /**
     * Nullable, so a tap does nothing before setListener is called or after null is passed to it.
     */
    private var tabListener: MainLiveTabListener? = null

    override fun getItemCount(): Int {
        return scheduleItems.size
    }

    fun getItem(position: Int): LiveScheduleModel {
        return scheduleItems[position]
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = LiveUpcomingViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LiveUpComingHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is LiveUpComingHolder) {
            holder.bindView(getItem(position))
            holder.itemView.setOnClickListener {
                tabListener?.onScheduleClick()
            }
        }
    }

    fun setListener(listener: MainLiveTabListener?) {
        this.tabListener = listener
    }

    /**
     * Adds to the items already held rather than replacing them, and then every row is redrawn.
     */
    fun submitList(scheduleLiveList: List<LiveScheduleModel>) {
        scheduleItems.addAll(scheduleLiveList)
        notifyDataSetChanged()
    }

    inner class LiveUpComingHolder(val binding: LiveUpcomingViewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindView(liveScheduleModel: LiveScheduleModel) {
            val context = itemView.context

            ImageLoaderHelper.load(context, binding.imgFortuneType, R.drawable.bg_red_oval)
            // Without a start date, the text is set to null.
            binding.txtTime.text = liveScheduleModel.startDate?.let {
                it.calculateDayLeft(itemView.context)
            }
            binding.txtTitle.text = liveScheduleModel.title

            // A category color that is null, empty or blank takes the else branch. Otherwise
            // Color.parseColor reads it, for example "#FF0000", and the icon is tinted with
            // SRC_ATOP.
            if (!liveScheduleModel.liveCategoryData?.color.isNullOrBlank()) {
                binding.imgFortuneType.setColorFilter(
                    Color.parseColor(liveScheduleModel.liveCategoryData?.color),
                    PorterDuff.Mode.SRC_ATOP
                )
            } else {
                // Clearing the filter matters because holders are recycled, so a tint from an
                // earlier row would otherwise stay on this one.
                binding.imgFortuneType.colorFilter = null
            }
        }
    }
}
