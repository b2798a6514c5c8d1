/*
 * Paging adapter for the live tab that turns a stream of MainLiveUiData rows (title, campaign
 * widget, popular, schedule and single live items) into five kinds of view holder. getItemViewType
 * maps each row subtype to a number, onCreateViewHolder maps that number back to a holder, and
 * onBindViewHolder casts the holder to the type that number chose before binding. The setters must
 * be called before rows are created or bound, since lifecycle is read at creation time and the
 * Glide manager and listener at bind or click time. Attach and detach callbacks start and cancel
 * the campaign holder's countdown, so it runs only while the row is on screen.
 */
package com.melnevex.garvato.flow.live.view.adapter

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import com.melnevex.garvato.extension.setMargin
import com.melnevex.garvato.flow.campaign.ranking.listener.CampaignClickListener
import com.melnevex.garvato.flow.campaign.ranking.model.CampaignWidgetUiData
import com.melnevex.garvato.flow.live.data.model.MainLiveUiData
import com.melnevex.garvato.flow.live.model.LiveUiData
import com.melnevex.garvato.flow.live.view.adapter.viewholder.LiveCampaignHolder
import com.melnevex.garvato.flow.live.view.adapter.viewholder.LiveUpcomingViewHolder
import com.melnevex.garvato.flow.live.view.adapter.viewholder.LivesWidgetItemHolder
import com.melnevex.garvato.flow.live.view.adapter.viewholder.TitleSeparateHolder

@Deprecated("ติดปัญหาเรื่อง update item ต้องใช้ร่วมกับ room ซึ่งทำไมไม่ทัน เลยย้ายไปเขียนแบบ adapter ปกติ (MainLiveTabAdapter)")
class MainLiveTabPagingAdapter :
    PagingDataAdapter<MainLiveUiData, RecyclerView.ViewHolder>(diffItem()) {

    private var listener: MainLiveTabListener? = null
    private val recycledViewPool = RecyclerView.RecycledViewPool()
    private var glideRequestManager: RequestManager? = null
    private var lifecycle: Lifecycle? = null

    /**
     * The numbers here must match the branches of onCreateViewHolder. A null row, which getItem
     * can return for a placeholder, falls to 5 and is built as a LivesWidgetItemHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is MainLiveUiData.TitleItem -> {
                0
            }
            is MainLiveUiData.WidgetCampaignItem -> {
                1
            }
            is MainLiveUiData.PopularItem -> {
                2
            }
            is MainLiveUiData.ScheduleItem -> {
                3
            }
            is MainLiveUiData.LiveItem -> {
                4
            }
            else -> 5
        }
    }

    /**
     * Hidden rows are set to GONE and also to a 0 by 0 size, so an empty section leaves no gap in
     * the list. Margins are zeroed in both states. The view's layoutParams must already be
     * non-null.
     */
    private fun setViewVisibility(view: View, isVisible: Boolean) {
        if (isVisible) {
            view.visibility = View.VISIBLE
            val layoutParams = view.layoutParams
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            view.setMargin(0, 0, 0, 0)
        } else {
            view.visibility = View.GONE
            val layoutParams = view.layoutParams
            layoutParams.height = 0
            layoutParams.width = 0
            view.setMargin(0, 0, 0, 0)
        }
    }

    /**
     * Each cast relies on getItemViewType having given this position the matching holder type.
     * Section rows whose data is null or empty are collapsed rather than removed from the paged
     * list.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = getItem(position)) {
            is MainLiveUiData.TitleItem -> {
                // A title with no resource is kept as a row but hidden.
                item.titleResource?.let {
                    (holder as TitleSeparateHolder).bindView(
                        item.titleResource
                    )
                    setViewVisibility(holder.itemView, true)
                } ?: run {
                    setViewVisibility(holder.itemView, false)
                }
            }
            is MainLiveUiData.WidgetCampaignItem -> {
                if (!item.campaignList.isNullOrEmpty()) {
                    (holder as LiveCampaignHolder).bindView(
                        item.campaignList,
                        glideRequestManager,
                        object : CampaignClickListener {
                            // Clicks are forwarded through the field at click time, so a listener
                            // set after binding still receives them, and clicks are dropped while
                            // it is null.
                            override fun onCampaignClick(campaignWidgetUiData: CampaignWidgetUiData) {
                                listener?.onCampaignClick(campaignWidgetUiData)
                            }
                        }
                    )
                    setViewVisibility(holder.itemView, true)
                } else {
                    setViewVisibility(holder.itemView, false)
                }
            }
            is MainLiveUiData.PopularItem -> {
                // Every popular row is given the same pool instance, so their inner item views are
                // shared between those rows.
                if (!item.popularLiveList.isNullOrEmpty()) {
                    (holder as LivePopularViewHolder).bindView(
                        item.popularLiveList,
                        recycledViewPool,
                        object : LiveClickListener {
                            override fun onLiveClick(liveModel: LiveUiData) {
                                listener?.onLiveClick(liveModel)
                            }
                        }
                    )
                    setViewVisibility(holder.itemView, true)
                } else {
                    setViewVisibility(holder.itemView, false)
                }
            }
            is MainLiveUiData.ScheduleItem -> {
                // The null check just above makes the forced unwrap below hold.
                if (!item.liveScheduleList.isNullOrEmpty()) {
                    (holder as LiveUpcomingViewHolder).bindView(
                        item.liveScheduleList!!,
                        listener
                    )
                    setViewVisibility(holder.itemView, true)
                } else {
                    setViewVisibility(holder.itemView, false)
                }
            }
            is MainLiveUiData.LiveItem -> {
                (holder as LivesWidgetItemHolder).bindView(
                    item.item,
                    object : LiveClickListener {
                        override fun onLiveClick(liveModel: LiveUiData) {
                            listener?.onLiveClick(liveModel)
                        }
                    }
                )
            }
            else -> Unit
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                TitleSeparateHolder.create(parent)
            }
            1 -> {
                // The lifecycle is read only here, so a campaign holder created before
                // setLifecycle receives null.
                LiveCampaignHolder.create(parent, lifecycle)
            }
            2 -> {
                LivePopularViewHolder.create(parent)
            }
            3 -> {
                LiveUpcomingViewHolder.create(parent)
            }
            else -> {
                // Type 4, and any other number such as 5, builds a single live item holder.
                LivesWidgetItemHolder.create(parent)
            }
        }
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        when (holder) {
            is LiveCampaignHolder -> {
                // The flag is set before the countdown starts, so the holder reads its attached
                // state as true once counting begins.
                holder.isViewAttached = true
                holder.autoRankingCountdown?.start()
            }
        }
        super.onViewAttachedToWindow(holder)
    }

    /**
     * Cancelling on detach stops the countdown once the row scrolls off screen, and re-attaching
     * starts it again.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        when (holder) {
            is LiveCampaignHolder -> {
                holder.isViewAttached = false
                holder.autoRankingCountdown?.cancel()
            }
        }
        super.onViewDetachedFromWindow(holder)
    }

    /**
     * Read on every campaign bind, so a change affects only rows bound after it.
     */
    fun setGlideRequestManager(glide: RequestManager) {
        glideRequestManager = glide
    }

    fun setLifecycle(lifecycle: Lifecycle) {
        this.lifecycle = lifecycle
    }

    fun setListener(listener: MainLiveTabListener) {
        this.listener = listener
    }

    companion object {
        /**
         * Identity is decided by subtype alone. Any two rows of the same subtype count as the same
         * item, and rows of different subtypes fall back to equality. Swapping one schedule row
         * for another is therefore handled as an in-place update, which then depends on
         * areContentsTheSame.
         */
        fun diffItem() = object : DiffUtil.ItemCallback<MainLiveUiData>() {
            override fun areItemsTheSame(
                oldItem: MainLiveUiData,
                newItem: MainLiveUiData
            ): Boolean {
                return when {
                    oldItem is MainLiveUiData.TitleItem && newItem is MainLiveUiData.TitleItem -> true
                    oldItem is MainLiveUiData.WidgetCampaignItem && newItem is MainLiveUiData.WidgetCampaignItem -> true
                    oldItem is MainLiveUiData.PopularItem && newItem is MainLiveUiData.PopularItem -> true
                    oldItem is MainLiveUiData.ScheduleItem && newItem is MainLiveUiData.ScheduleItem -> true
                    oldItem is MainLiveUiData.LiveItem && newItem is MainLiveUiData.LiveItem -> true
                    else -> oldItem == newItem
                }
            }

            override fun areContentsTheSame(
                oldItem: MainLiveUiData,
                newItem: MainLiveUiData
            ): Boolean {
                return when {
                    // Each section is rebound only when its list, or its title resource, is no
                    // longer equal to the old one.
                    oldItem is MainLiveUiData.TitleItem && newItem is MainLiveUiData.TitleItem -> oldItem.titleResource == newItem.titleResource
                    oldItem is MainLiveUiData.WidgetCampaignItem && newItem is MainLiveUiData.WidgetCampaignItem -> oldItem.campaignList == newItem.campaignList
                    oldItem is MainLiveUiData.PopularItem && newItem is MainLiveUiData.PopularItem -> oldItem.popularLiveList == newItem.popularLiveList
                    oldItem is MainLiveUiData.ScheduleItem && newItem is MainLiveUiData.ScheduleItem -> oldItem.liveScheduleList == newItem.liveScheduleList
                    // The whole live model is compared, so a LiveItem whose id is the same but
                    // whose other fields changed is rebound.
                    oldItem is MainLiveUiData.LiveItem && newItem is MainLiveUiData.LiveItem -> oldItem.item == newItem.item
                    else -> oldItem == newItem
                }
            }
        }
    }
}
