/*
 * Shows a three-row RecyclerView in which each row hosts its own nested RecyclerView: active lives
 * at position 0, scheduled lives at position 1 and live playback at position 2. The three backing
 * lists are filled or emptied through the add and clear methods, and each of those calls
 * notifyDataSetChanged, so every row is rebound. On each bind the row builds a fresh nested
 * adapter from the current list. Clicks from the nested adapters are forwarded to the optional
 * LiveTabAdapterListener. The row count never changes: an empty list hides or restyles its row
 * instead of removing it.
 */
package com.melnevex.garvato.flow.live.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.custom.GridAutoFitLayoutManager
import com.melnevex.garvato.flow.live.model.LiveModel
import com.melnevex.garvato.flow.live.model.LiveReplayModel
import com.melnevex.garvato.flow.live.model.LiveScheduleModel
import com.melnevex.garvato.flow.userprofile.adapter.LivePlaybackAdapter
import com.melnevex.garvato.helper.UIHelper
import unnamed.LiveTabAdapterClickListener

class LiveTabAdapter(
    mContext: Context,
    mLiveAdapterListener: LiveTabAdapterListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Receives item clicks forwarded from the nested adapters, plus row-level actions. The nested
     * adapters' own position arguments are passed through only for onSubscribeSchedule.
     */
    interface LiveTabAdapterListener {
        fun onLiveItemClicked(liveModel: LiveModel?)
        fun checkPermission()
        fun onLiveReplayItemClick(liveReplayModel: LiveReplayModel)
        fun onLiveScheduleItemClick(liveScheduleModel: LiveScheduleModel)
        fun onEditLiveScheduleItemClick(liveScheduleModel: LiveScheduleModel)
        fun onStartScheduleLive(liveScheduleModel: LiveScheduleModel)
        fun onShareScheduleLive(liveScheduleModel: LiveScheduleModel)
        fun onMoreLiveSchedule()
        fun onSubscribeSchedule(liveScheduleModel: LiveScheduleModel, position: Int)
        fun onMoreLivePlaybackClick()
    }

    private val activity: Context = mContext
    /**
     * These three lists are owned here and handed by reference to the nested adapters on bind, so
     * they are read again whenever the rows are rebound.
     */
    private val liveInfoList: ArrayList<LiveModel> = ArrayList()
    private val liveReplayList: ArrayList<LiveReplayModel> = ArrayList()
    private val liveScheduleList: ArrayList<LiveScheduleModel> = ArrayList()
    /**
     * Every forward uses a safe call, so with a null listener all clicks are silently dropped.
     */
    val listener: LiveTabAdapterListener? = mLiveAdapterListener
    /**
     * The view type numbers equal the row positions they are returned for in getItemViewType.
     */
    private val livePlaybackViewType = 2
    private val scheduleViewType = 1

    companion object {
        /**
         * Zero serves both as the active-live view type and as the fallback for any unmatched
         * position.
         */
        private const val defaultIndex = 0
    }

    /**
     * Declared inner, unlike the other holders, because its init block reads activity and passes
     * this@LiveTabAdapter to the click listener.
     */
    inner class LivePlaybackHolder(view: View) : RecyclerView.ViewHolder(view) {
        internal var mTxtTitleService: TextView
        internal var mRecyclerView: RecyclerView
        internal var mTxtNoLiveReplay: TextView

        init {
            val groupMore: LinearLayout = view.findViewById(R.id.group_more)
            mTxtTitleService = view.findViewById(R.id.txt_title_service)
            mRecyclerView = view.findViewById(R.id.recycler_view)
            mTxtNoLiveReplay = view.findViewById(R.id.txt_no_live_replay)
            val isLargeScreen = UIHelper.getIsLargeScreen()
            // Uses three grid columns on large screens and two otherwise. This manager is set once
            // here and is not replaced on bind.
            val layoutManager: GridLayoutManager? = if (isLargeScreen) GridLayoutManager(
                activity,
                3
            ) else GridLayoutManager(activity, 2)
            mRecyclerView.setLayoutManager(layoutManager)
            // The same click-listener class is built with 0 and 1 elsewhere in this adapter; here
            // the row's more-group gets it with 2.
            groupMore.setOnClickListener(LiveTabAdapterClickListener(this@LiveTabAdapter, 2))
        }
    }

    /**
     * Only looks up views; the layout manager, adapter and click listener are all assigned in
     * onBindViewHolder.
     */
    class ScheduleLiveHolder(view: View) : RecyclerView.ViewHolder(view) {
        internal var mRootView: LinearLayout
        internal var mRecyclerView: RecyclerView
        internal var mGroupViewMore: LinearLayout
        internal var mTxtTitle: TextView

        init {
            mRootView = view.findViewById(R.id.root_schedule_live)
            mRecyclerView = view.findViewById(R.id.recycler_view_today_schedule)
            mGroupViewMore = view.findViewById(R.id.group_view_more)
            mTxtTitle = view.findViewById(R.id.txt_title_schedule_live)
        }
    }

    class ActiveLiveHolder(view: View) : RecyclerView.ViewHolder(view) {
        internal var mNoLiveLayout: LinearLayout
        internal var mRootView: RelativeLayout
        internal var mImgNoLive: ImageView
        internal var mTxtNoLive: TextView
        internal var mRecyclerView: RecyclerView

        init {
            mNoLiveLayout = view.findViewById(R.id.no_live_layout)
            mRootView = view.findViewById(R.id.root_live_view)
            mImgNoLive = view.findViewById(R.id.img_no_live)
            mTxtNoLive = view.findViewById(R.id.txt_no_live)
            mRecyclerView = view.findViewById(R.id.live_recycler_view)
        }
    }

    /**
     * Appends without checking for duplicates, so repeated calls with the same items show them
     * twice until the matching clear call.
     */
    fun addLiveInfo(liveModelList: List<LiveModel>) {
        this.liveInfoList.addAll(liveModelList)
        notifyDataSetChanged()
    }

    fun addLiveReplay(liveReplayList: List<LiveReplayModel>) {
        this.liveReplayList.addAll(liveReplayList)
        notifyDataSetChanged()
    }

    fun addLiveSchedule(liveScheduleList: List<LiveScheduleModel>) {
        this.liveScheduleList.addAll(liveScheduleList)
        notifyDataSetChanged()
    }

    fun clearLiveInfo() {
        this.liveInfoList.clear()
        notifyDataSetChanged()
    }

    fun clearLiveReplay() {
        this.liveReplayList.clear()
        notifyDataSetChanged()
    }

    fun clearLiveSchedule() {
        this.liveScheduleList.clear()
        notifyDataSetChanged()
    }

    /**
     * Positions 0, 1 and 2 map to types 0, 1 and 2. Because getItemCount is fixed at 3, the
     * fallback branch is not reached in practice.
     */
    override fun getItemViewType(position: Int): Int {
        var viewType = defaultIndex
        when (position) {
            0 -> viewType = defaultIndex
            1 -> viewType = scheduleViewType
            2 -> viewType = livePlaybackViewType
        }
        return viewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ActiveLiveHolder) {
            // Tile width is half the screen minus 2×5dp, or a quarter minus 4×5dp on large
            // screens. For example, with widthPixels 1080 and dpToPx(5) returning 15, that is
            // 1080/2−30 = 510, or 1080/4−60 = 210 (integer division).
            val displayMetrics = UIHelper.getDisplayMetrics()
            //General
            var width: Int =
                displayMetrics.widthPixels / 2 - UIHelper.dpToPx(5) * 2
            if (UIHelper.getIsLargeScreen())
                width = displayMetrics.widthPixels / 4 - UIHelper.dpToPx(5) * 4

            // Vertical scrolling of the nested grid is switched off, and the computed width is
            // passed to GridAutoFitLayoutManager.
            holder.mRecyclerView.layoutManager =
                object : GridAutoFitLayoutManager(activity, width) {
                    override fun canScrollVertically(): Boolean {
                        return false
                    }
                }
            // A new nested adapter is created on every bind, so it always reflects the current
            // liveInfoList.
            val activeLiveAdapter =
                ActiveLiveAdapter(activity, width, liveInfoList, object : ActiveLiveAdapter.ActiveLiveAdapterListener {
                    override fun onLiveItemClicked(liveModel: LiveModel?) {
                        listener?.onLiveItemClicked(liveModel)
                    }
                })
            holder.mRecyclerView.adapter = activeLiveAdapter
            // With no active lives the placeholder is shown and styled by user role. If
            // getActiveUser().user is null, only the placeholder's visibility changes and the
            // other views keep their previous state.
            if (liveInfoList.isEmpty()) {
                holder.mNoLiveLayout.visibility = View.VISIBLE
                val user = GarvaToApplication.getActiveUser().user
                if (user != null) {
                    // Providers see a go-live prompt with a click handler and a full-size root
                    // view.
                    if (user.isProvider) {
                        holder.mImgNoLive.setImageResource(R.drawable.go_live)
                        holder.mTxtNoLive.text = activity.resources.getString(R.string.start_live)
                        holder.mTxtNoLive.setBackground(
                            ContextCompat.getDrawable(
                                activity,
                                R.drawable.bg_main_color_rounded_20dp
                            )
                        )
                        holder.mTxtNoLive.setTextColor(
                            ContextCompat.getColor(
                                activity,
                                R.color.mdtp_white
                            )
                        )
                        holder.mTxtNoLive.setOnClickListener(LiveTabAdapterClickListener(this@LiveTabAdapter, 0))
                        val layoutParam = FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                        holder.mRootView.layoutParams = layoutParam
                        holder.mRootView.visibility = View.VISIBLE
                    } else {
                        holder.mImgNoLive.setImageResource(R.drawable.no_live)
                        holder.mTxtNoLive.text = activity.resources.getString(R.string.no_user_live)
                        holder.mTxtNoLive.setBackground(
                            ContextCompat.getDrawable(
                                activity,
                                android.R.color.transparent
                            )
                        )
                        holder.mTxtNoLive.setTextColor(
                            ContextCompat.getColor(
                                activity,
                                R.color.main_app_color
                            )
                        )
                        // Non-providers get a root view that is 1 pixel tall and INVISIBLE, so it
                        // still takes part in layout but shows nothing.
                        val layoutParam =
                            FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1)
                        holder.mRootView.layoutParams = layoutParam
                        holder.mRootView.visibility = View.INVISIBLE
                    }
                }
            } else {
                // Resetting the size, visibility and placeholder here is needed because
                // notifyDataSetChanged rebinds the same holder, which may still carry the
                // empty-state settings.
                val layoutParam = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                holder.mRootView.layoutParams = layoutParam
                holder.mRootView.visibility = View.VISIBLE
                holder.mNoLiveLayout.visibility = View.GONE
            }
        } else if (holder is LivePlaybackHolder) {
            // The playback row is GONE while liveReplayList is empty. New layout params with a
            // 10dp top margin are applied on each bind.
            holder.itemView.visibility =
                if (liveReplayList.isNotEmpty()) View.VISIBLE else View.GONE
            val params = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            params.setMargins(0, UIHelper.dpToPx(10), 0, 0)
            holder.itemView.visibility =
                if (liveReplayList.isNotEmpty()) View.VISIBLE else View.GONE
            holder.itemView.layoutParams = params
            holder.mTxtTitleService.text = activity.resources.getString(R.string.live_playback)
            val liveReplayAdapter =
                LivePlaybackAdapter(activity,false, object : LivePlaybackAdapter.LivePlaybackListener {
                    override fun onLiveReplayItemClick(liveReplayModel: LiveReplayModel, position: Int) {
                        listener?.onLiveReplayItemClick(liveReplayModel)
                    }
                })
            // The list is given to the nested adapter before that adapter is attached to the
            // RecyclerView.
            liveReplayAdapter.addInfo(liveReplayList)
            holder.mRecyclerView.adapter = liveReplayAdapter
        } else if (holder is ScheduleLiveHolder) {
            // Only the schedule root view is hidden when the list is empty; the holder's item view
            // keeps its own visibility.
            holder.mRootView.visibility =
                if (liveScheduleList.isNotEmpty()) View.VISIBLE else View.GONE
            holder.mRecyclerView.layoutManager =
                object : LinearLayoutManager(activity) {
                    override fun canScrollVertically(): Boolean {
                        return false
                    }
                }
            val userScheduleLiveAdapter =
                UserScheduleLiveAdapter(activity, false, object : UserScheduleLiveAdapter.UserScheduleLiveListener {
                    override fun onItemClick(liveScheduleModel: LiveScheduleModel) {
                        listener?.onLiveScheduleItemClick(liveScheduleModel)
                    }

                    override fun onEditSchedule(liveScheduleModel: LiveScheduleModel) {
                        listener?.onEditLiveScheduleItemClick(liveScheduleModel)
                    }

                    override fun onSubscribeSchedule(liveScheduleModel: LiveScheduleModel, position: Int)     {
                        listener?.onSubscribeSchedule(liveScheduleModel,position)

                    }

                    override fun onStartScheduleLive(liveScheduleModel: LiveScheduleModel) {
                       listener?.onStartScheduleLive(liveScheduleModel)
                    }

                    override fun onShareScheduleLive(liveScheduleModel: LiveScheduleModel) {
                       listener?.onShareScheduleLive(liveScheduleModel)
                    }
                })
            userScheduleLiveAdapter.addScheduleLiveInfo(liveScheduleList)
            holder.mRecyclerView.adapter = userScheduleLiveAdapter
            // Rebinding reassigns this listener with code 1.
            holder.mGroupViewMore.setOnClickListener(LiveTabAdapterClickListener(this@LiveTabAdapter, 1))
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Any view type other than 2 or 1 inflates the active-live layout.
        return when (viewType) {
            livePlaybackViewType -> LivePlaybackHolder(
                LayoutInflater.from(activity).inflate(R.layout.feed_live_replay_view, parent, false)
            )
            scheduleViewType -> ScheduleLiveHolder(
                LayoutInflater.from(activity).inflate(R.layout.schedule_live_view, parent, false)
            )
            else -> ActiveLiveHolder(
                LayoutInflater.from(activity).inflate(R.layout.active_live_view, parent, false)
            )
        }
    }

    /**
     * Always three rows, whatever the backing lists hold.
     */
    override fun getItemCount(): Int {
        return 3
    }
}
