/*
 * Shows a mixed live-tab feed (title rows, a campaign widget, an upcoming-schedule widget, a
 * popular-lives widget, single live cards and a loading row) in one RecyclerView. getItemViewType
 * maps each MainLiveUiData variant to a view type, onCreateViewHolder builds the matching holder,
 * and onBindViewHolder casts it and binds it, collapsing widget rows that have no data. Clicks
 * from the holders go to a MainLiveTabListener. setLifecycle must run before holders are created,
 * because only onCreateViewHolder reads it. The campaign holder's countdown follows attach, detach
 * and recycle events.
 */
package com.melnevex.garvato.flow.live.view.adapter

import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.RecycledViewPool
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.bumptech.glide.RequestManager
import com.melnevex.garvato.base.LoadingViewHolder
import com.melnevex.garvato.extension.setMargin
import com.melnevex.garvato.flow.campaign.ranking.listener.CampaignClickListener
import com.melnevex.garvato.flow.campaign.ranking.model.CampaignWidgetUiData
import com.melnevex.garvato.flow.live.data.model.MainLiveUiData
import com.melnevex.garvato.flow.live.model.LiveScheduleModel
import com.melnevex.garvato.flow.live.model.LiveUiData
import com.melnevex.garvato.flow.live.view.adapter.viewholder.LiveCampaignHolder
import com.melnevex.garvato.flow.live.view.adapter.viewholder.LiveUpcomingViewHolder
import com.melnevex.garvato.flow.live.view.adapter.viewholder.LivesWidgetItemHolder
import com.melnevex.garvato.flow.live.view.adapter.viewholder.TitleSeparateHolder

/**
 * sharedPool is handed to every popular-lives holder at bind time.
 */
class MainLiveTabAdapter(private val sharedPool: RecycledViewPool) : RecyclerView.Adapter<ViewHolder>() {

    /**
     * Holds every row, not only campaigns, and backs getItem and getItemCount; clearList,
     * replaceList and submitList swap its contents, and replaceLiveSchedules edits one item in
     * place.
     */
    private val currentCampaignList = arrayListOf<MainLiveUiData>()

    /**
     * Read only when a campaign holder is created, so holders created before setLifecycle receive
     * null.
     */
    private var lifecycle: Lifecycle? = null

    /**
     * Every click is forwarded with a safe call, so clicks made before setListener are dropped.
     */
    private var listener: MainLiveTabListener? = null

    /**
     * Passed to the campaign holder on each bind and may still be null if setGlideRequestManager
     * was never called.
     */
    private var glideRequestManager: RequestManager? = null

    fun setGlideRequestManager(glide: RequestManager) {
        glideRequestManager = glide
    }

    fun setLifecycle(lifecycle: Lifecycle) {
        this.lifecycle = lifecycle
    }

    fun setListener(listener: MainLiveTabListener) {
        this.listener = listener
    }

    fun clearList() {
        // The size is captured before clearing so the removal covers every old row; for example, 5
        // rows give notifyItemRangeRemoved(0, 5).
        val oldSize = currentCampaignList.size
        currentCampaignList.clear()
        notifyItemRangeRemoved(0, oldSize)
    }

    fun getItem(position: Int): MainLiveUiData {
        return currentCampaignList[position]
    }

    override fun getItemCount(): Int {
        return currentCampaignList.size
    }

    /**
     * Variants not listed, such as ErrorItem, fall through to TYPE_OTHER.
     */
    override fun getItemViewType(position: Int): Int {
        return when (val item = getItem(position)) {
            is MainLiveUiData.TitleItem -> {
                TYPE_TITLE
            }
            is MainLiveUiData.WidgetCampaignItem -> TYPE_CAMPAIGN_WIDGET
            is MainLiveUiData.ScheduleItem -> {
                TYPE_UPCOMING_WIDGET
            }
            is MainLiveUiData.PopularItem -> {
                TYPE_POPULAR_WIDGET
            }
            is MainLiveUiData.LiveItem -> {
                TYPE_LIVE_CARD
            }
            is MainLiveUiData.LoadingItem -> {
                TYPE_LOADING
            }
            else -> {
                TYPE_OTHER
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when (val item = getItem(position)) {
            is MainLiveUiData.TitleItem -> {
                // A title with no resource collapses its row instead of leaving an empty gap.
                item.titleResource?.let {
                    (holder as TitleSeparateHolder).bindView(it)
                    setItemVisibility(holder.itemView, true)
                } ?: setItemVisibility(holder.itemView, false)
            }
            is MainLiveUiData.WidgetCampaignItem -> {
                // A null or empty campaign list hides the row; otherwise the holder gets a
                // callback that forwards to the host listener.
                if (item.campaignList.isNullOrEmpty().not()) {
                    (holder as LiveCampaignHolder).bindView(item.campaignList, glideRequestManager, object : CampaignClickListener {
                        override fun onCampaignClick(campaignWidgetUiData: CampaignWidgetUiData) {
                            listener?.onCampaignClick(campaignWidgetUiData)
                        }
                    })
                    setItemVisibility(holder.itemView, true)
                } else {
                    setItemVisibility(holder.itemView, false)
                }
            }
            is MainLiveUiData.ScheduleItem -> {
                // The non-null assertion below depends on this isNullOrEmpty check.
                if (item.liveScheduleList.isNullOrEmpty().not()) {
                    (holder as LiveUpcomingViewHolder).bindView(
                        item.liveScheduleList!!,
                        listener
                    )
                    setItemVisibility(holder.itemView, true)
                } else {
                    setItemVisibility(holder.itemView, false)
                }
            }
            is MainLiveUiData.PopularItem -> {
                // The shared pool lets the nested popular list reuse views from the same pool.
                if (item.popularLiveList.isNullOrEmpty().not()) {
                    (holder as LivePopularViewHolder).bindView(item.popularLiveList, sharedPool, object : LiveClickListener {
                        override fun onLiveClick(liveModel: LiveUiData) {
                            listener?.onLiveClick(liveModel)
                        }
                    })
                    setItemVisibility(holder.itemView, true)
                } else {
                    setItemVisibility(holder.itemView, false)
                }
            }
            is MainLiveUiData.LiveItem -> {
                (holder as LivesWidgetItemHolder).bindView(item.item, object : LiveClickListener {
                    override fun onLiveClick(liveModel: LiveUiData) {
                        listener?.onLiveClick(liveModel)
                    }
                })
            }
            is MainLiveUiData.LoadingItem -> {
                (holder as LoadingViewHolder).bindView(isShow = true)
            }
            is MainLiveUiData.ErrorItem -> Unit
        }
    }

    /**
     * Holders are reused, so a row hidden for one item must be restored for the next: show sets
     * match-parent width and wrap-content height, and hide makes the view gone with zero width and
     * height. Both paths reset the margins to zero. The item view must already have layout params.
     */
    private fun setItemVisibility(view: View, isVisible: Boolean) {
        if (isVisible) {
            view.isVisible = true
            val lp = view.layoutParams
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
            view.setMargin(0, 0, 0, 0)
        } else {
            view.isVisible = false
            val lp = view.layoutParams
            lp.width = 0
            lp.height = 0
            view.setMargin(0, 0, 0, 0)
        }
    }

    /**
     * TYPE_OTHER (for example ErrorItem) falls to else and gets a live card holder, which
     * onBindViewHolder leaves unbound.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        when (viewType) {
            TYPE_TITLE -> {
                return TitleSeparateHolder.create(parent)
            }
            TYPE_CAMPAIGN_WIDGET -> {
                return LiveCampaignHolder.create(parent, lifecycle)
            }
            TYPE_POPULAR_WIDGET -> {
                return LivePopularViewHolder.create(parent)
            }
            TYPE_UPCOMING_WIDGET -> {
                return LiveUpcomingViewHolder.create(parent)
            }
            TYPE_LIVE_CARD -> {
                return LivesWidgetItemHolder.create(parent)
            }
            TYPE_LOADING -> {
                return LoadingViewHolder.create(parent)
            }
            else -> {
                return LivesWidgetItemHolder.create(parent)
            }
        }
    }

    override fun onViewAttachedToWindow(holder: ViewHolder) {
        // The countdown runs only while the campaign holder is on screen, and
        // onViewDetachedFromWindow cancels it.
        if (holder is LiveCampaignHolder) {
            holder.isViewAttached = true
            holder.autoRankingCountdown?.start()
        }
        super.onViewAttachedToWindow(holder)
    }

    override fun onViewDetachedFromWindow(holder: ViewHolder) {
        if (holder is LiveCampaignHolder) {
            holder.isViewAttached = false
            holder.autoRankingCountdown?.cancel()
        }
        super.onViewDetachedFromWindow(holder)
    }

    override fun onViewRecycled(holder: ViewHolder) {
        // Dropping the countdown reference keeps the old timer from outliving its row once the
        // holder goes back to the pool.
        if (holder is LiveCampaignHolder) {
            holder.autoRankingCountdown?.cancel()
            holder.autoRankingCountdown = null
        }
        super.onViewRecycled(holder)
    }

    /**
     * Rebinds every row without item animations, unlike submitList.
     */
    fun replaceList(list: List<MainLiveUiData>) {
        currentCampaignList.clear()
        currentCampaignList.addAll(list)
        notifyDataSetChanged()
    }

    fun replaceLiveSchedules(liveSchedules: List<LiveScheduleModel>) {
        // If no ScheduleItem is present, the call does nothing.
        val previousItemIndex = currentCampaignList.filterIsInstance(MainLiveUiData.ScheduleItem::class.java).firstOrNull()
            ?: return
        val index = currentCampaignList.indexOf(previousItemIndex)
        // The existing item is edited in place and keeps at most three entries, so 5 schedules
        // leave the first 3. Only that row is then notified.
        previousItemIndex.liveScheduleList = liveSchedules.take(3)
        notifyItemChanged(index)
    }

    fun submitList(newCampaignList: ArrayList<MainLiveUiData>) {
        // The diff callback keeps a reference to currentCampaignList itself, not a copy, so the
        // diff must be calculated before the list is cleared. Updates are dispatched after the new
        // rows are in place, so the binds they trigger read the new data.
        val diffResult = DiffUtil.calculateDiff(MainLiveUiDataDiffCallback(currentCampaignList, newCampaignList))
        currentCampaignList.clear()
        currentCampaignList.addAll(newCampaignList)
        diffResult.dispatchUpdatesTo(this)
    }

    /**
     * Row identity is decided by id alone. Content equality depends on the variant, comparing each
     * widget's payload list or title resource.
     */
    class MainLiveUiDataDiffCallback(private val oldItemList: ArrayList<MainLiveUiData>, private val newItemList: ArrayList<MainLiveUiData>) : DiffUtil.Callback() {
        override fun getOldListSize(): Int {
            return oldItemList.size
        }

        override fun getNewListSize(): Int {
            return newItemList.size
        }

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldItemList[oldItemPosition]
            val newItem = newItemList[newItemPosition]
            // Equal ids make DiffUtil treat the rows as the same one, moving or rebinding it
            // rather than removing and inserting.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldItemList[oldItemPosition]
            val newItem = newItemList[newItemPosition]
            return when (oldItem) {
                is MainLiveUiData.WidgetCampaignItem -> {
                    if (newItem is MainLiveUiData.WidgetCampaignItem) {
                        oldItem.campaignList == newItem.campaignList
                    } else {
                        oldItem.id == newItem.id
                    }
                }
                is MainLiveUiData.PopularItem -> {
                    if (newItem is MainLiveUiData.PopularItem) {
                        oldItem.popularLiveList == newItem.popularLiveList
                    } else {
                        oldItem.id == newItem.id
                    }
                }

                is MainLiveUiData.ScheduleItem -> {
                    if (newItem is MainLiveUiData.ScheduleItem) {
                        // A null old schedule list never counts as unchanged, so that row is
                        // rebound on every diff even if the new list is also null.
                        oldItem.liveScheduleList != null && oldItem.liveScheduleList == newItem.liveScheduleList
                    } else {
                        oldItem.id == newItem.id
                    }
                }

                is MainLiveUiData.TitleItem -> {
                    if (newItem is MainLiveUiData.TitleItem) {
                        oldItem.titleResource == newItem.titleResource
                    } else {
                        oldItem.id == newItem.id
                    }
                }
                is MainLiveUiData.LiveItem -> {
                    if (newItem is MainLiveUiData.LiveItem) {
                        oldItem.item.compareSameContent(newItem.item)
                    } else {
                        oldItem.id == newItem.id
                    }
                }
                else -> {
                    // Loading and error rows count as unchanged whenever their ids match, so the
                    // diff never rebinds them.
                    oldItem.id == newItem.id
                }
            }
        }
    }

    companion object {
        // View types handed out by getItemViewType
        private const val TYPE_TITLE = 0
        private const val TYPE_CAMPAIGN_WIDGET = 1
        private const val TYPE_POPULAR_WIDGET = 2
        private const val TYPE_UPCOMING_WIDGET = 3
        private const val TYPE_LIVE_CARD = 4
        /**
         * Returned for variants with no dedicated layout.
         */
        private const val TYPE_OTHER = 5
        private const val TYPE_LOADING = 6
    }
}
