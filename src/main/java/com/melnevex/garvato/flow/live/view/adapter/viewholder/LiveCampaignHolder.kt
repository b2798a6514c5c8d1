/*
 * Shows a horizontal row of campaign cards that snaps one card at a time and moves on to the next
 * card every five seconds, wrapping back to the first after the last. bindView builds the adapter,
 * layout manager, snap helper, timer and scroll listener. The timer and the scroll listener share
 * a current position, so automatic and manual paging continue from the same card. User dragging
 * stops the timer and an idle list starts it again. The holder also follows the host lifecycle:
 * pausing cancels the timer and resuming restarts it only when the view is marked attached.
 */
package com.melnevex.garvato.flow.live.view.adapter.viewholder

import android.os.CountDownTimer
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import com.melnevex.garvato.analytic.Trackers
import com.melnevex.garvato.custom.listener.SnapPagerScrollListener
import com.melnevex.garvato.databinding.LiveWidgetCampaignViewBinding
import com.melnevex.garvato.flow.campaign.ranking.adapter.WidgetRankingCampaignAdapter
import com.melnevex.garvato.flow.campaign.ranking.listener.CampaignClickListener
import com.melnevex.garvato.flow.campaign.ranking.model.CampaignWidgetUiData

class LiveCampaignHolder(private val itemBinding: LiveWidgetCampaignViewBinding, private val lifecycle: Lifecycle?) :
    RecyclerView.ViewHolder(itemBinding.root), LifecycleObserver {

    /**
     * Becomes true on ON_PAUSE, so onResume can tell a real pause apart from the first resume.
     */
    private var paused = false
    internal var autoRankingCountdown: CountDownTimer? = null
    private var scrollListener: RecyclerView.OnScrollListener? = null
    /**
     * Set from outside this holder, and read only by onResume.
     */
    internal var isViewAttached = false

    init {
        // With a null lifecycle the holder is never paused or resumed, so its timer runs until the
        // next bind cancels it.
        lifecycle?.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        // The timer restarts only when both flags hold, so resuming an off-screen row does not
        // start it again.
        if (isViewAttached && paused)
            autoRankingCountdown?.start()

        paused = false
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        paused = true
        autoRankingCountdown?.cancel()
    }

    fun bindView(campaignList: List<CampaignWidgetUiData>, glide: RequestManager?, listener: CampaignClickListener) {
        val adapter = WidgetRankingCampaignAdapter()
        adapter.glideRequestManager = glide
        adapter.parentLifecycle = lifecycle
        adapter.setListener(listener)
        val gridLayoutManager = LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
        gridLayoutManager.isItemPrefetchEnabled = true
        // A nested horizontal list prefetches this many cards when its row nears the screen, which
        // here is the whole campaign list.
        gridLayoutManager.initialPrefetchItemCount = campaignList.size
        itemBinding.rankingRecyclerView.layoutManager = gridLayoutManager
        itemBinding.rankingRecyclerView.adapter = adapter

        adapter.addCampaignData(campaignList)
        var initPosition = 0
        val snapHelper = PagerSnapHelper()
        // A RecyclerView accepts only one snap helper, so on a rebind the helper attached earlier
        // stays in place.
        if (itemBinding.rankingRecyclerView.onFlingListener == null)
            snapHelper.attachToRecyclerView(itemBinding.rankingRecyclerView)


        // The timer from an earlier bind is cancelled first, or it would keep scrolling with a
        // stale adapter.
        autoRankingCountdown?.cancel()
        autoRankingCountdown = object : CountDownTimer(5000L, 1000L) {
            override fun onFinish() {
                // With 3 cards the positions go 0→1→2→0, because the value wraps once it reaches
                // itemCount − 1.
                initPosition = if (initPosition >= adapter.itemCount - 1) 0
                else initPosition + 1
                val smoothScroller: LinearSmoothScroller = object : LinearSmoothScroller(itemView.context) {
                    // Scrolling back to the first item runs faster than moving on to the next one.
                    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                        return if (initPosition != 0) {
                            // These are milliseconds per pixel, so a larger value is slower: at
                            // 440 dpi they give 0.25 ms/px going forward and about 0.14 ms/px
                            // going back.
                            110 / displayMetrics.densityDpi.toFloat()
                        } else {
                            60 / displayMetrics.densityDpi.toFloat()
                        }
                    }
                }
                smoothScroller.targetPosition = initPosition
                gridLayoutManager.startSmoothScroll(smoothScroller)
                // Restarting the same timer turns the one-shot countdown into a repeating
                // five-second loop.
                start()
            }

            override fun onTick(millisUntilFinished: Long) {}
        }
        autoRankingCountdown?.start()
        val snapListener = SnapPagerScrollListener(snapHelper, 1, true, object :
            SnapPagerScrollListener.OnChangeListener {
            override fun onScrollStateChanged(state: Int) {
                // Any drag or settling stops auto-advance, and it begins a fresh five-second wait
                // once the list comes to rest.
                if (state == RecyclerView.SCROLL_STATE_IDLE) {
                    autoRankingCountdown?.start()
                } else {
                    autoRankingCountdown?.cancel()
                }
            }

            override fun onSnapped(position: Int) {
                // This bounds check skips positions that fall outside the bound list.
                if (position < campaignList.size && position >= 0) {
                    // Keeps the auto-advance in step, so the next step follows the card the user
                    // stopped on.
                    initPosition = position
                    // Posting defers the change, because RecyclerView rejects adapter
                    // notifications while it is scrolling.
                    itemBinding.rankingRecyclerView.post { adapter.notifyItemChanged(position) }

                    Trackers.gaTracker?.trackLiveWidgetCampaignViewEvent(
                        campaignList[position].id,
                        "top",
                        position
                    )
                }
            }
        })
        // Drops the listener from a previous bind, so rebinding never stacks listeners that would
        // each drive the timer.
        scrollListener?.let { itemBinding.rankingRecyclerView.removeOnScrollListener(it) }
        scrollListener = snapListener
        itemBinding.rankingRecyclerView.addOnScrollListener(snapListener)
    }

    companion object {

        fun create(parent: ViewGroup, lifecycle: Lifecycle?): LiveCampaignHolder {
            val binding = LiveWidgetCampaignViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return LiveCampaignHolder(binding, lifecycle)
        }
    }
}
