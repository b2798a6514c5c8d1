/*
 * Builds the home screen's vertical list of widgets. Each WidgetModel's type string becomes a view
 * type, which is then filtered by the running app code. A holder is inflated for that view type
 * and bound to the model, and most holders create child adapters, pagers or grids of their own.
 * Some state is shared across holders: banner pager adapters keyed by list position for starting
 * and stopping auto-slide, saved scroll offsets for the hot menu and live rows, and the parent
 * lifecycle and Glide manager. Campaign and flash sale holders read that lifecycle and Glide
 * manager at creation and bind, so setParentLifecycle and setGlideRequestManager take effect only
 * for later holders and binds. The attach, detach and recycle callbacks start and stop the timers,
 * sliders and observers that bind sets up.
 */
package com.melnevex.garvato.flow.fortune.widget.ui.adapter

import com.melnevex.garvato.flow.campaign.ranking.model.CampaignWidgetUiData
import com.melnevex.garvato.flow.campaign.ranking.listener.CountDownViewListener
import com.melnevex.garvato.flow.campaign.ranking.listener.CampaignClickListener
import android.annotation.SuppressLint
import android.content.Context
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.util.forEach
import androidx.core.util.valueIterator
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.RequestManager
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.analytic.CampaignGaAnalytic
import com.melnevex.garvato.custom.EnhancedWrapContentViewPager
import com.melnevex.garvato.custom.recyclerview.ItemOffsetDecoration
import com.melnevex.garvato.custom.view.DailyHoroscopeView
import com.melnevex.garvato.databinding.ItemWidgetFlashSaleViewBinding
import com.melnevex.garvato.databinding.ItemWidgetHotMenuParentBinding
import com.melnevex.garvato.databinding.ItemWidgetLiveParentBinding
import com.melnevex.garvato.databinding.ItemWidgetVillageBinding
import com.melnevex.garvato.extension.setMargin
import com.melnevex.garvato.extension.setCurrentItem
import com.melnevex.garvato.extension.setSafeOnClickListener
import com.melnevex.garvato.flow.campaign.ranking.adapter.WidgetRankingCampaignAdapter
import com.melnevex.garvato.flow.campaign.ranking.model.WidgetCampaignType
import com.melnevex.garvato.flow.fortune.flashsale.model.WidgetServiceFlashSaleModel
import com.melnevex.garvato.flow.fortune.widget.model.BaseWidgetItemsModel
import com.melnevex.garvato.flow.fortune.widget.model.WidgetBannerItemsModel
import com.melnevex.garvato.flow.fortune.widget.model.WidgetLotteryItemsModel
import com.melnevex.garvato.flow.fortune.widget.model.WidgetModel
import com.melnevex.garvato.flow.fortune.widget.model.WidgetSuggestTellerModel
import com.melnevex.garvato.flow.fortune.widget.ui.WidgetArticleAdapter
import com.melnevex.garvato.flow.fortune.widget.ui.WidgetBannerPagerAdapter
import com.melnevex.garvato.flow.fortune.widget.ui.WidgetLinkAdapter
import com.melnevex.garvato.flow.fortune.widget.ui.WidgetListener
import com.melnevex.garvato.flow.fortune.widget.ui.WidgetQaFlashSaleAdapter
import com.melnevex.garvato.flow.fortune.widget.ui.WidgetQuizAdapter
import com.melnevex.garvato.flow.fortune.widget.ui.WidgetReferralHolder
import com.melnevex.garvato.flow.fortune.widget.ui.WidgetServiceAdapter
import com.melnevex.garvato.flow.fortune.widget.ui.WidgetTellerRankingAdapter
import com.melnevex.garvato.flow.fortune.widget.ui.WidgetUserAdapter
import com.melnevex.garvato.flow.fortune.widget.ui.VillageHomeWidgetHolder
import com.melnevex.garvato.flow.fortune.widget.ui.adapter.viewholder.WidgetHotMenuHorizontalViewHolder
import com.melnevex.garvato.flow.home.adapter.WidgetLiveAdapter
import com.melnevex.garvato.flow.home.adapter.WidgetLiveParentHolder
import com.melnevex.garvato.flow.horoscope.model.DailyHoroscopeWidgetModel
import com.melnevex.garvato.flow.village.model.Village
import com.melnevex.garvato.services.model.enums.LotteryRewardType
import com.melnevex.garvato.services.model.enums.WidgetType
import com.melnevex.garvato.utils.AdLog
import com.rd.PageIndicatorView
import java.util.Date
import java.util.Locale

/**
 * Inner holders reach mListener, the view pools, the lifecycle and the saved scroll offsets
 * through this outer instance. The one widgetLiveAdapter given here is handed to every live row
 * holder.
 */
class WidgetHomeAdapter constructor(
    internal val mListener: WidgetListener,
    private val widgetLiveAdapter: WidgetLiveAdapter
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing list indexed directly by adapter position. It is only appended to or cleared, and
     * each change redraws the whole list.
     */
    private var widgetList: ArrayList<WidgetModel> = ArrayList()
    private val requestList = ArrayList<WidgetSuggestTellerModel>()
    /**
     * When this is null, campaign holders register no lifecycle observer and their child adapters
     * and flash sale countdowns receive null.
     */
    private var lifecycle: Lifecycle? = null
    /**
     * Copied into each campaign child adapter at bind time, so holders bound before
     * setGlideRequestManager get null.
     */
    private var glideRequestManager: RequestManager? = null
    /**
     * One saved offset shared by all hot menu holders. It is written when such a holder detaches
     * and passed back on the next bind, so the row keeps its scroll after leaving the screen and
     * coming back.
     */
    private var hotMenuScrollPosition = 0
    /**
     * Saved the same way for the live row. refreshWidgetLive resets it to 0 so the row starts from
     * its beginning.
     */
    var positionLiveScroll = 0

    /**
     * Reports a banner impression to the listener only when the banner is non-null and its index
     * falls inside the list. For example, with listSize 3, indices 0 to 2 are reported and index 3
     * is skipped. The widget position is passed to the listener as a string.
     */
    fun tagBannerView(
        banner: WidgetBannerItemsModel?,
        positionWidget: Int,
        indexInsideBanner: Int,
        listSize: Int
    ) {
        if ((listSize > indexInsideBanner) && banner != null) {
            AdLog.d(
                "banner",
                "onTagBannerView = bannerID = ${banner.id} positionWidget = $positionWidget indexInsideBanner $indexInsideBanner"
            )
            mListener.onTagBannerView(banner.id, positionWidget.toString(), indexInsideBanner)
        }
    }

    /**
     * Each pool is created lazily and shared by every holder of one row kind, so child item views
     * can be reused across rows of the same kind.
     */
    private val serviceViewPool by lazy { RecyclerView.RecycledViewPool() }
    private val articleViewPool by lazy { RecyclerView.RecycledViewPool() }
    private val quizViewPool by lazy { RecyclerView.RecycledViewPool() }
    private val userViewPool by lazy { RecyclerView.RecycledViewPool() }
    private val tellerRankViewPool by lazy { RecyclerView.RecycledViewPool() }
    private val linkViewPool by lazy { RecyclerView.RecycledViewPool() }
    /**
     * Maps the adapter position recorded at bind time to the banner pager adapter bound there. The
     * start and stop slide methods walk this map.
     */
    private val bannerAdapters = SparseArray<WidgetBannerPagerAdapter>()
    /**
     * One instance, handed to every hot menu holder created by onCreateViewHolder.
     */
    private val hotMenuAdapter = WidgetHotMenuAdapter(mListener)
    /** The listener, as the flash sale row's request reaches it (unnamed.DispatchRunnable6). */
    val callback: WidgetListener get() = mListener

    init {
        bannerAdapters.clear()
    }

    /**
     * One lazily created instance shared by every FlashSaleHolder. Each bind sets its widget id
     * and listener again.
     */
    internal val flashSaleAdapter by lazy { WidgetQaFlashSaleAdapter() }


    @SuppressLint("NotifyDataSetChanged")
    fun addWidget(widget: WidgetModel) {
        widgetList.add(widget)
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun addWidgetList(widgetList: List<WidgetModel>) {
        this.widgetList.addAll(widgetList)
        notifyDataSetChanged()
    }

    fun clearRequestList() {
        requestList.clear()
    }

    override fun getItemCount(): Int {
        return widgetList.size
    }

    override fun getItemViewType(position: Int): Int {
        // Compares the type string with each enum's toString. Every known type except LIVE passes
        // through the app code filter. An unknown string maps to NOT_SHOW, which inflates an empty
        // view.
        val model = widgetList[position]
        return when (model.type) {
            WidgetType.MENU.toString() -> this.resolveViewType(model, WidgetType.MENU.value)
            WidgetType.HOROSCOPE.toString() -> this.resolveViewType(
                model,
                WidgetType.HOROSCOPE.value
            )
            WidgetType.LOTTO.toString() -> this.resolveViewType(model, WidgetType.LOTTO.value)
            WidgetType.ARTICLE.toString() -> this.resolveViewType(model, WidgetType.ARTICLE.value)
            WidgetType.QUIZ.toString() -> this.resolveViewType(model, WidgetType.QUIZ.value)
            WidgetType.SERVICE.toString() -> this.resolveViewType(model, WidgetType.SERVICE.value)
            WidgetType.USER.toString() -> this.resolveViewType(model, WidgetType.USER.value)
            WidgetType.BANNER.toString() -> this.resolveViewType(model, WidgetType.BANNER.value)
            WidgetType.TELLER_RANKING.toString() -> this.resolveViewType(
                model,
                WidgetType.TELLER_RANKING.value
            )
            WidgetType.LINK.toString() -> this.resolveViewType(model, WidgetType.LINK.value)
            WidgetType.CAMPAIGN.toString() -> this.resolveViewType(model, WidgetType.CAMPAIGN.value)
            WidgetType.FLASH_SALE.toString() -> this.resolveViewType(model,
                WidgetType.FLASH_SALE.value)
            WidgetType.REFERRAL.toString() -> this.resolveViewType(model,WidgetType.REFERRAL.value)
            WidgetType.VILLAGE.toString() -> this.resolveViewType(model, WidgetType.VILLAGE.value)
            // The live row skips the app code check and is shown whatever appCodes holds.
            WidgetType.LIVE.toString() -> WidgetType.LIVE.value
            else -> WidgetType.NOT_SHOW.value
        }
    }

    // Widgets whose app codes do not include the current app code are not shown
    private fun resolveViewType(model: WidgetModel, value: Int): Int {
        // Both sides are uppercased with the English locale so that the comparison does not depend
        // on the device's language rules.
        val appCode = GarvaToApplication.getInstance().appContext.appCode.uppercase(Locale.ENGLISH)

        // A null appCodes list becomes empty, so a widget with no app codes resolves to NOT_SHOW.
        val appCodeStringList =
            model.appCodes ?: arrayListOf()
        // The match uses contains, not equality. An entry that holds the current code inside a
        // longer string also matches: for example, the entry "ABC_XYZ" matches the app code "XYZ".
        val hasTheSameAppCode =
            appCodeStringList.any { it.uppercase(Locale.ENGLISH).contains(appCode) }

        return if (hasTheSameAppCode) value else WidgetType.NOT_SHOW.value
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // The view type is matched against each known value in turn. BANNER has no branch of its
        // own and reaches the final else, together with any value not listed.
        val holder = if (viewType == WidgetType.MENU.value) {
            val binding = ItemWidgetHotMenuParentBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            WidgetHotMenuHorizontalViewHolder(
                binding = binding,
                hotMenuAdapter
            )
        } else if (viewType == WidgetType.HOROSCOPE.value) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.feed_daily_horo_view, parent, false)
            DailyHoroHolder(view)
        } else if (viewType == WidgetType.LOTTO.value) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.feed_lottery_view, parent, false)
            LotteryHolder(
                view
            )
        } else if (viewType == WidgetType.USER.value) {
            // USER, SERVICE and TELLER_RANKING inflate the same block layout; only the holder that
            // wraps it differs.
            val view = LayoutInflater.from(parent.context).inflate(R.layout.fortune_block_view, parent, false)
            UserHolder(
                view
            )
        } else if (viewType == WidgetType.SERVICE.value) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.fortune_block_view, parent, false)
            ServiceHolder(
                view
            )
        } else if (viewType == WidgetType.ARTICLE.value) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.fortune_widget_article_view, parent, false)
            ArticleHolder(
                view
            )
        } else if (viewType == WidgetType.QUIZ.value) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.fortune_widget_quiz_view, parent, false)
            QuizHolder(view)
        } else if (viewType == WidgetType.TELLER_RANKING.value) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.fortune_block_view, parent, false)
            TellerRankingHolder(
                view
            )
        } else if (viewType == WidgetType.LINK.value) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.feed_widget_link_view, parent, false)
            LinkHolder(
                view
            )
        } else if (viewType == WidgetType.CAMPAIGN.value) {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.item_widget_ranking_campaign_view, parent, false)
            RankingCampaignHolder(view)
        } else if (viewType == WidgetType.FLASH_SALE.value) {
            val binding = ItemWidgetFlashSaleViewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            FlashSaleHolder(binding)

        } else if (viewType == WidgetType.REFERRAL.value) {
            // The referral holder builds its own view through its factory, which receives the
            // parent and the listener.
            WidgetReferralHolder.create(parent,mListener)
        } else if (viewType == WidgetType.VILLAGE.value) {
            val binding = ItemWidgetVillageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            VillageHomeWidgetHolder(binding, mListener)
        } else if (viewType == WidgetType.LIVE.value) {
            val binding = ItemWidgetLiveParentBinding.inflate(LayoutInflater.from(parent.context),parent,false)
            // Every live row holder shares the single widgetLiveAdapter given to the constructor.
            WidgetLiveParentHolder(binding, widgetLiveAdapter)
        } else if (viewType == WidgetType.NOT_SHOW.value) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.empty_view, parent, false)
            EmptyHolder(
                view
            )
        } else {
            // Reached for BANNER and for any view type not matched above.
            val view = LayoutInflater.from(parent.context).inflate(R.layout.feed_banner_view, parent, false)
            BannerHolder(
                view
            )
        }

        return holder
    }

    // Restart the auto slide and live observers once the view is on screen
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        // The campaign countdown is the timer created in bind; after a recycle it is null, so
        // nothing restarts until the holder is bound again. For banners this branch only records
        // attachment: sliding itself starts from setIsStartSlideBanner or when the pager returns
        // to idle.
        if (holder is RankingCampaignHolder) {
            holder.isViewAttached = true
            holder.autoRankingCountdown?.start()
        } else if (holder is BannerHolder) {
            holder.isViewAttached = true
        }else if (holder is WidgetLiveParentHolder){
            holder.registerObserverData()
        }
        super.onViewAttachedToWindow(holder)
    }

    // Stop timers and sliders when the view leaves the window to avoid leaking the View
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        // Each branch undoes what attach or bind started for that holder type. The hot menu and
        // live rows also save their scroll offset here, so the next bind can restore it.
        if (holder is RankingCampaignHolder) {
            holder.isViewAttached = false
            holder.autoRankingCountdown?.cancel()
        } else if (holder is FlashSaleHolder) {
            holder.stopRefreshDataRunnable()
        } else if (holder is BannerHolder) {
            holder.isViewAttached = false
            // Stops every banner adapter in the map, not only this holder's, so other visible
            // banners also stop until they are started again.
            this.setIsStopSlideBanner()
        } else if (holder is WidgetHotMenuHorizontalViewHolder) {
            hotMenuScrollPosition = holder.positionScroll
        }else if (holder is WidgetLiveParentHolder){
            positionLiveScroll = holder.getPositionScroll()
            holder.unregisterObserverData()
        }
        super.onViewDetachedFromWindow(holder)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // EmptyHolder has no branch and is never bound. DailyHoroHolder ignores the model, and the
        // live row receives only the saved scroll offset.
        val model = widgetList[position]
        when (holder) {
            is DailyHoroHolder -> {
                holder.bind()
            }
            is ServiceHolder -> {
                holder.bind(model)
            }
            is UserHolder -> {
                holder.bind(model)
            }
            is BannerHolder -> {
                holder.bind(model)
            }
            is ArticleHolder -> {
                holder.bind(model)
            }
            is QuizHolder -> {
                holder.bind(model)
            }
            is TellerRankingHolder -> {
                holder.bind(model)
            }
            is LotteryHolder -> {
                holder.bind(model)
            }
            is LinkHolder -> {
                holder.bind(model)
            }
            is RankingCampaignHolder -> {
                holder.bind(model)
            }
            is FlashSaleHolder -> {
                holder.bind(model)
            }
            is WidgetHotMenuHorizontalViewHolder -> {
                holder.bind(model,hotMenuScrollPosition)
            }
            is WidgetReferralHolder -> {
                holder.bind(model)
            }
            is VillageHomeWidgetHolder -> {
                holder.bind(model)
            }
            is WidgetLiveParentHolder -> {
                holder.bind(positionLiveScroll)
            }
        }
    }

    // Reset CountDownTimer to avoid leaking View
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        // Also removes the lifecycle observer added in the holder's init and bind. The timer is
        // set to null so that a later attach cannot restart a timer left over from the previous
        // bind.
        if (holder is RankingCampaignHolder) {
            holder.autoRankingCountdown?.cancel()
            holder.autoRankingCountdown = null
            lifecycle?.removeObserver(holder)
        }
        super.onViewRecycled(holder)
    }

    /**
     * Called only from holder init blocks, so rebinding does not stack a second decoration on the
     * same list.
     */
    private fun addSpaceBetweenItem(context: Context, recyclerView: RecyclerView) {
        recyclerView.addItemDecoration(
            ItemOffsetDecoration(context, R.dimen.article_item_offset)
        )
    }

    /**
     * Refuses vertical scrolling so that vertical drags reach the outer list. The layout manager
     * keeps LinearLayoutManager's default orientation.
     */
    private fun initRecyclerView(recyclerView: RecyclerView) {
        val context = recyclerView.context
        recyclerView.layoutManager = object : LinearLayoutManager(context) {
            override fun canScrollVertically(): Boolean {
                return false
            }

            override fun canScrollHorizontally(): Boolean {
                return true
            }
        }
    }

    /**
     * The block is shown only when the widget is active and has at least one item: an active
     * widget with 0 items is GONE. Unlike showItemView, this leaves the layout params unchanged.
     */
    private fun setShowHideBlockView(itemView: View, isActive: Boolean, listSize: Int) {
        if (isActive && listSize != 0) {
            itemView.visibility = View.VISIBLE
        } else {
            itemView.visibility = View.GONE
        }
    }

    /**
     * Hiding also sets the width, height and margins to 0, so the row takes no space in the outer
     * list. Showing restores match-parent width, wrap-content height and a bottom margin of 10.
     */
    fun showItemView(itemView: View, isShow: Boolean) {
        if (isShow) {
            itemView.visibility = View.VISIBLE
            with(itemView.layoutParams) {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            itemView.setMargin(0, 0, 0, 10)
        } else {
            itemView.visibility = View.GONE
            with(itemView.layoutParams) {
                width = 0
                height = 0
            }
            itemView.setMargin(0, 0, 0, 0)
        }

    }

    @SuppressLint("NotifyDataSetChanged")
    fun clearWidgetList() {
        widgetList.clear()
        notifyDataSetChanged()
    }

    /**
     * The saved scroll offset is cleared before the rebind so the live row starts at its
     * beginning. Only the first LIVE row is refreshed; when there is none, neither the row nor
     * widgetLiveAdapter is touched.
     */
    fun refreshWidgetLive() {
        positionLiveScroll = 0
        val positionWidgetLive =
            widgetList.indexOfFirst { it.type == WidgetType.LIVE.toString() }
        if (positionWidgetLive != RecyclerView.NO_POSITION) {
            notifyItemChanged(positionWidgetLive)
            widgetLiveAdapter.refresh()
        }
    }

    fun setGlideRequestManager(glide: RequestManager) {
        glideRequestManager = glide
    }

    // Starts sliding only the banners whose holders are currently attached
    fun setIsStartSlideBanner(recyclerView: RecyclerView) {
        // The safe cast gives null when the position is off screen or now holds a different kind
        // of holder, and that entry is skipped.
        bannerAdapters.forEach { position, adapter ->
            val holder = recyclerView.findViewHolderForAdapterPosition(position) as? BannerHolder
            if (holder != null && holder.isViewAttached) {
                adapter.startSlideBanner()
            }
        }
    }

    fun setIsStopSlideBanner() {
        bannerAdapters.valueIterator().forEach { it.stopSlideBanner() }
    }

    /**
     * The value is read when campaign holders are created and when holders bind, so a change
     * applies only to later creations and binds.
     */
    fun setParentLifecycle(lifecycle: Lifecycle?) {
        this.lifecycle = lifecycle
    }

    fun updateDailyHoro() {
        // Only the last HOROSCOPE row is redrawn. Its rebind sends a new horoscope request through
        // DailyHoroHolder.bind.
        val positionDailyHoro =
            widgetList.indexOfLast { it.type == WidgetType.HOROSCOPE.toString() }
        if (positionDailyHoro != RecyclerView.NO_POSITION) {
            notifyItemChanged(positionDailyHoro)
        }
    }

    /**
     * Shows campaign pages in a ViewPager2 that advances itself every five seconds. The timer runs
     * only while the holder is attached, is cancelled during user drags and on ON_PAUSE, and its
     * state follows the parent lifecycle through this observer.
     */
    inner class RankingCampaignHolder(view: View) : RecyclerView.ViewHolder(view),LifecycleObserver {
        internal var rankingViewPagerView: ViewPager2 = view.findViewById(R.id.ranking_viewpager_view)
        internal var autoRankingCountdown: CountDownTimer? = null
        lateinit var adapter: WidgetRankingCampaignAdapter
        internal var isViewAttached: Boolean = false
        /**
         * Set on ON_PAUSE and cleared on ON_RESUME, so a resume restarts the timer only after a
         * pause this holder actually saw.
         */
        private var paused = false
        /**
         * The page the timer advances from. onPageSelected updates it, so a manual swipe becomes
         * the new starting point.
         */
        private var currentPosition = 0
        /**
         * The outer list position captured at bind time and sent with each campaign view event.
         */
        private var holderPosition = 0

        /*
         * Pauses the auto slide while the user scrolls and tags each selected campaign
         * */
        private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {

            // Any non-idle state cancels the timer. Returning to idle starts it again from the
            // full five seconds, so each drag resets the countdown.
            override fun onPageScrollStateChanged(state: Int) {
                when (state) {
                    ViewPager2.SCROLL_STATE_IDLE -> {
                        autoRankingCountdown?.start()
                    }
                    else -> {
                        autoRankingCountdown?.cancel()
                    }
                }
                super.onPageScrollStateChanged(state)
            }

            // Ignores positions outside the current adapter. Selecting the last page posts a
            // delayed second selection of that same page, 600 ms later. Each selected page is
            // tagged with the holder position and the page index: for example, holder 4, page 2
            // gives position 4 and index 2.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                if (position < adapter.itemCount) {
                    currentPosition = position
                    rankingViewPagerView.post(Runnable {
                        if (position == adapter.itemCount - 1) {
                            Handler(Looper.getMainLooper()).postDelayed({
                                rankingViewPagerView.setCurrentItem(position, true)
                            }, 600)
                        }
                    })
                    val data = adapter.getItem(position)
                    CampaignGaAnalytic.tagEventWidgetCampaignView(
                        campaignId = data.id,
                        position = holderPosition,
                        index = position
                    )
                }
            }
        }

        init {
            // Observes the adapter's lifecycle while bound; bind adds it again after a recycle,
            // which removes it.
            this@WidgetHomeAdapter.lifecycle?.addObserver(this)
            // Disable nested scrolling of the pager's inner RecyclerView
            rankingViewPagerView.getChildAt(0)?.apply {
                isNestedScrollingEnabled = false
            }
        }

        fun bind(widgetModel: WidgetModel) {
            // filterIsInstance drops items of any other type, and a null list becomes empty. An
            // empty list hides the row, but the pager and timer below are still set up.
            val items = widgetModel.itemsModel?.filterIsInstance<BaseWidgetItemsModel>().orEmpty()
            this@WidgetHomeAdapter.lifecycle?.addObserver(this)
            holderPosition = bindingAdapterPosition
            if (items.isEmpty()) {
                showItemView(itemView,false)
            } else {
                showItemView(itemView,true)
            }

            // The layout string is compared with WidgetCampaignType.FULL's value. Any other value,
            // including null, takes the vertical branch.
            val isFullWidgetType: Boolean =
                widgetModel.layout == WidgetCampaignType.FULL.value

            // Full layout slides horizontally, otherwise vertically with a fixed height
            if (isFullWidgetType) {
                rankingViewPagerView.orientation = ViewPager2.ORIENTATION_HORIZONTAL
                rankingViewPagerView.layoutParams =
                    LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
            } else {
                rankingViewPagerView.orientation = ViewPager2.ORIENTATION_VERTICAL
                rankingViewPagerView.layoutParams =
                    LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        itemView.context.resources.getDimension(R.dimen.widget_campaign_height)
                            .toInt()
                    )
            }

            // A new child adapter is built on every bind. It carries the Glide manager, the
            // lifecycle and a click listener that forwards each campaign click together with this
            // widget model.
            this.adapter = WidgetRankingCampaignAdapter().apply {
                this.glideRequestManager = this@WidgetHomeAdapter.glideRequestManager
                this.parentLifecycle = this@WidgetHomeAdapter.lifecycle
                this.setListener(object : CampaignClickListener {
                    override fun onCampaignClick(campaignWidgetUiData: CampaignWidgetUiData) =
                        mListener.onCampaignClick(campaignWidgetUiData, widgetModel)
                })
                this.addWidgetData(items)
                // Add attribute isFullType to Campaign_Adapter
                this.isFullWidgetCampaignType(isFullWidgetType)
            }

            rankingViewPagerView.adapter = this.adapter
            /*
             * Auto-slide the campaign pager every five seconds, wrapping back to the first page
             * */
            autoRankingCountdown?.cancel()
            autoRankingCountdown = object : CountDownTimer(5000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                }

                override fun onFinish() {
                    // Wraps after the last page. For example, with 3 pages: 0 goes to 1, 1 goes to
                    // 2, and 2 goes back to 0. An empty adapter gives itemCount - 1 = -1, so the
                    // position stays at 0.
                    if (currentPosition >= (adapter.itemCount - 1)) {
                        currentPosition = 0
                    } else {
                        currentPosition++
                    }
                    rankingViewPagerView.setCurrentItem(this@RankingCampaignHolder.currentPosition, 600)
                    // Restarting from inside onFinish turns the one-shot CountDownTimer into a
                    // repeating five-second loop.
                    this.start()
                }
            }

            autoRankingCountdown?.start()

            // Removing the callback before adding it keeps a single registration across rebinds.
            rankingViewPagerView.unregisterOnPageChangeCallback(pageChangeCallback)
            rankingViewPagerView.registerOnPageChangeCallback(pageChangeCallback)

        }

        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        fun onPause() {
            paused = true
            autoRankingCountdown?.cancel()
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        fun onResume() {
            // Restarts only when the holder is attached and was paused; the flag is then cleared.
            if (viewAttachedAndPaused()) autoRankingCountdown?.start()
            paused = false
        }

        private fun viewAttachedAndPaused(): Boolean = isViewAttached && paused
    }

    /**
     * Requests flash sale data through the listener and fills the shared flashSaleAdapter with the
     * result. It then counts down to the first service's end date; when the countdown ends it
     * posts a new request, and the cycle repeats.
     */
    inner class FlashSaleHolder(val binding: ItemWidgetFlashSaleViewBinding) :
        RecyclerView.ViewHolder(binding.root),LifecycleObserver {

        val context = binding.root.context
        /**
         * Runs the reload on the main thread. Because the runnable goes through this handler,
         * detaching can remove a reload that is still pending.
         */
        val handler: Handler = Handler(Looper.getMainLooper())
        fun getAdapter(): WidgetHomeAdapter = this@WidgetHomeAdapter
        /**
         * A single runnable instance, kept so that removeCallbacks can find it and remove it.
         */
        val refreshDataRunnable = Runnable {
            requestData()
        }

        fun bind(widgetModel: WidgetModel) {
            // A fresh horizontal layout manager is set on every bind.
            val layoutManager =
                LinearLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false)

            binding.recyclerView.layoutManager = layoutManager
            // The same adapter instance backs every flash sale row. Each bind points it at this
            // widget's id and listener.
            binding.recyclerView.adapter = flashSaleAdapter.apply {
                this.setWidgetId(widgetModel.id)
                this.setWidgetListener(this@WidgetHomeAdapter.mListener)
            }

            binding.countdownView.setParentLifecycle(this@WidgetHomeAdapter.lifecycle)
            binding.countdownView.setTextColor(R.color.white)
            binding.countdownView.setTimeSeparateColor(R.color.default_font_blue_color)
            binding.countdownView.setTextBackgroundColor(R.drawable.bg_red_pink_rounded_corners_5dp)

            // A new request goes out on every bind.
            requestData()

            binding.txtLoadingFlashSale.text = context.getString(R.string.loading)

            // "More" opens the flash-sale list (the widget has no link of its own).
            binding.groupMore.setSafeOnClickListener(QaFlashSaleMoreClickHandler(widgetModel, this@WidgetHomeAdapter))
        }

        private fun requestData() {
            // On success the loading label is hidden and the list is replaced. A countdown starts
            // only when the first service has an end date, so an empty list starts none. On
            // failure the countdown is stopped and the label keeps its current visibility.
            mListener.onQaFlashSaleRequest(object : WidgetRequest {
                override fun onRequestQaFlashSaleFinish(serviceModelList: List<WidgetServiceFlashSaleModel>) {
                    binding.txtLoadingFlashSale.visibility = View.GONE
                    flashSaleAdapter.setServiceList(serviceModelList)
                    serviceModelList.firstOrNull()?.endDate?.let { startCountDown(it) }
                }

                override fun onRequestQaFlashSaleFail() {
                    stopCountDown()
                }
            })
        }

        // Reloads the flash sale list once the countdown is over
        fun startCountDown(date: Date) {
            // The finish callback posts the runnable instead of calling requestData directly, so
            // stopRefreshDataRunnable can still cancel the reload.
            binding.countdownView.start(date, object : CountDownViewListener {
                override fun onCountDownFinish() {
                    handler.post(refreshDataRunnable)
                }
            })
        }

        fun stopCountDown() {
            binding.countdownView.stopCountDown()
        }

        fun stopRefreshDataRunnable() {
            handler.removeCallbacks(refreshDataRunnable)
        }

    }

    /**
     * Holder for NOT_SHOW rows. It inflates the empty layout and is never bound.
     */
    class EmptyHolder constructor(val view: View) : RecyclerView.ViewHolder(view)

    /**
     * Reports a banner click or impression by banner id, banner position string and index inside
     * the banner. tagBannerView passes the same three values to the listener.
     */
    interface BannerGaListener {

        fun onTagBannerClick(bannerId: Int, bannerPos: String, bannerIndex: Int)

        fun onTagBannerView(bannerId: Int, bannerPos: String, bannerIndex: Int)
    }

    /**
     * Every method has an empty default body, so each caller overrides only the pair it needs:
     * horoscope, flash sale or village ranking.
     */
    interface WidgetRequest {

        fun onRequestDailyHoroscopeFinish(dailyHoroModel: DailyHoroscopeWidgetModel) {}

        fun onRequestDailyHoroscopeFail() {}

        fun onRequestQaFlashSaleFinish(serviceModelList: List<WidgetServiceFlashSaleModel>) {}

        fun onRequestQaFlashSaleFail() {}

        fun onFinishRequestingVillageRanking(villages: List<Village>) {}

        fun onFinishRequestingVillageRankingWithError(throwable: Throwable) {}
    }

    /**
     * The "view more" visibility and the layout manager are set once, in init. Each bind sets the
     * title and the row visibility, then creates a new child adapter that uses the shared service
     * pool.
     */
    inner class ServiceHolder(view: View) : RecyclerView.ViewHolder(view) {
        internal var mRootView: LinearLayout = view.findViewById(R.id.root_view)
        internal var mRecyclerView: RecyclerView = view.findViewById(R.id.recycler_view)
        private var groupViewMore: LinearLayout = view.findViewById(R.id.group_view_more)
        private var txtBlockTitle: TextView = view.findViewById(R.id.txt_block_title)

        init {
            groupViewMore.visibility = View.VISIBLE

            initRecyclerView(mRecyclerView)
        }

        fun bind(widgetModel: WidgetModel) {
            this.txtBlockTitle.text = widgetModel.title


            setShowHideBlockView(mRootView, widgetModel.isActive, widgetModel.itemsModel?.size ?: 0)

            mRecyclerView.setRecycledViewPool(serviceViewPool)

            val adapter = WidgetServiceAdapter(mListener)

            adapter.addWidget(widgetModel)

            (mRecyclerView.layoutManager as LinearLayoutManager).initialPrefetchItemCount =
                adapter.itemCount
            mRecyclerView.adapter = adapter

            groupViewMore.setOnClickListener {
                mListener.onSeeMoreWidget(widgetModel)
            }
        }
    }

    /**
     * Same structure as ServiceHolder but uses the user adapter and pool. The prefetch count is
     * set after the adapter is attached.
     */
    inner class UserHolder(view: View) : RecyclerView.ViewHolder(view) {
        internal var mRootView: LinearLayout = view.findViewById(R.id.root_view)
        internal var mRecyclerView: RecyclerView = view.findViewById(R.id.recycler_view)
        private var groupViewMore: LinearLayout = view.findViewById(R.id.group_view_more)
        private var txtBlockTitle: TextView = view.findViewById(R.id.txt_block_title)

        init {
            groupViewMore.visibility = View.VISIBLE
            initRecyclerView(mRecyclerView)
        }

        fun bind(widgetModel: WidgetModel) {
            txtBlockTitle.text = widgetModel.title

            mRecyclerView.setRecycledViewPool(userViewPool)
            val adapter = WidgetUserAdapter(mListener)

            setShowHideBlockView(mRootView, widgetModel.isActive, widgetModel.itemsModel?.size ?: 0)


            adapter.addWidget(widgetModel)
            mRecyclerView.adapter = adapter

            groupViewMore.setOnClickListener {
                mListener.onSeeMoreWidget(widgetModel)
            }

            (mRecyclerView.layoutManager as LinearLayoutManager).initialPrefetchItemCount =
                adapter.itemCount
        }
    }

    /**
     * Each bind builds a new banner pager adapter. Its slide callback moves the pager and tags the
     * impression. The adapter is then registered in bannerAdapters under the current position.
     */
    inner class BannerHolder(view: View) : RecyclerView.ViewHolder(view) {
        internal var mBannerPager: EnhancedWrapContentViewPager = view.findViewById(R.id.view_pager_banner)
        private var pageIndicator: PageIndicatorView = view.findViewById(R.id.page_indicator_banner)
        internal var isViewAttached: Boolean = false

        fun bind(widgetModel: WidgetModel) {
            // Captured once at bind time; the slide callback and the page listener below use this
            // count.
            val listSize = widgetModel.itemsModel?.size ?: 0

            val adapter =
                WidgetBannerPagerAdapter(
                    mListener,
                    object : WidgetBannerPagerAdapter.WidgetBannerPagerListener {
                        override fun onSlideBanner(banner: WidgetBannerItemsModel?, index: Int) {
                            mBannerPager.setCurrentItem(index, true)
                            // bindingAdapterPosition is read when the slide fires, not at bind
                            // time.
                            tagBannerView(banner, bindingAdapterPosition, index, listSize)
                        }
                    },
                    bindingAdapterPosition
                )

            val bannerPageChange = getOnPageChangeListener(
                listSize,
                adapter
            )

            // Clearing first leaves exactly one page listener after a rebind.
            mBannerPager.clearOnPageChangeListeners()
            mBannerPager.addOnPageChangeListener(bannerPageChange)

            adapter.setBannerList(widgetModel.itemsModel)
            mBannerPager.adapter = adapter
            // The indicator is attached after the adapter is set, so it can read the page count.
            pageIndicator.setViewPager(mBannerPager)
            // An adapter already stored at this position is stopped before it is replaced, so its
            // slide cannot keep running unseen.
            if (bannerAdapters[bindingAdapterPosition] != null) {
                bannerAdapters[bindingAdapterPosition]?.stopSlideBanner()
            }
            bannerAdapters.put(bindingAdapterPosition, adapter)

        }

        // Pauses the auto slide while the user drags the banner pager
        private fun getOnPageChangeListener(
            listSize: Int,
            adapter: WidgetBannerPagerAdapter
        ): ViewPager.OnPageChangeListener = object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
            }

            override fun onPageScrollStateChanged(state: Int) {
                if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    adapter.stopSlideBanner()
                } else if (state == ViewPager.SCROLL_STATE_IDLE && isViewAttached && listSize != 0) {
                    adapter.startSlideBanner()
                }
            }
        }
    }

    /**
     * Ignores the widget model. Each bind requests the horoscope through the listener, and the
     * callback stores the result. A click passes the stored model, which is null before a result
     * arrives or after a failure, together with the same callback.
     */
    inner class DailyHoroHolder(val view: View) :
        RecyclerView.ViewHolder(view) {
        private var horoscopeView: DailyHoroscopeView = view.findViewById(R.id.daily_horoscope_view)
        var horoModel: DailyHoroscopeWidgetModel? = null

        fun bind() {
            val requestFinish = object : WidgetRequest {
                override fun onRequestDailyHoroscopeFinish(dailyHoroModel: DailyHoroscopeWidgetModel) {
                    horoModel = dailyHoroModel
                    horoscopeView.showSeeMoreButton()
                    horoscopeView.setView(dailyHoroModel)
                }

                override fun onRequestDailyHoroscopeFail() {
                    horoModel = null
                    horoscopeView.requestError()
                }
            }

            mListener.onRequestDailyHoroscope(requestFinish)
            horoscopeView.setOnClickListener {
                mListener.onSeeMoreDailyHoroClicked(
                    horoModel,
                    requestFinish
                )
            }
        }
    }

    /**
     * Shows articles in a two-column grid and shows a "no article" message when the list is null
     * or empty. The spacing decoration is added once, in init.
     */
    inner class ArticleHolder(view: View) : RecyclerView.ViewHolder(view) {
        private var recyclerView: RecyclerView = view.findViewById(R.id.recycler_view)
        private var txtBlockTitle: TextView = view.findViewById(R.id.txt_block_title)
        private var txtNoArticle: TextView = view.findViewById(R.id.txt_no_article)
        private var groupMore: LinearLayout = view.findViewById(R.id.group_more)

        init {
            addSpaceBetweenItem(view.context, recyclerView)
        }

        fun bind(widgetModel: WidgetModel) {
            txtBlockTitle.text = widgetModel.title


            if (widgetModel.itemsModel.isNullOrEmpty()) {
                recyclerView.visibility = View.GONE
                txtNoArticle.visibility = View.VISIBLE
            } else {
                recyclerView.visibility = View.VISIBLE
                txtNoArticle.visibility = View.GONE
            }
            recyclerView.setRecycledViewPool(articleViewPool)

            val spanCount = 2
            val adapter = WidgetArticleAdapter(mListener, spanCount, 10)
            adapter.fitSpanFirstItem = true
            val gridLayoutManager =
                GridLayoutManager(itemView.context, spanCount)
            gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // The first item fills the whole row when the items do not split evenly
                override fun getSpanSize(position: Int): Int {
                    val itemCount = widgetModel.itemsModel?.size ?: 0
                    // For example, 3 items: 3 % 2 = 1, so item 0 spans both columns and items 1
                    // and 2 share the next row. With 4 items every item spans one column.
                    return if (position == 0 && itemCount % spanCount != 0) spanCount else 1
                }
            }
            adapter.addWidget(widgetModel)
            recyclerView.layoutManager = gridLayoutManager
            recyclerView.adapter = adapter

            (recyclerView.layoutManager as LinearLayoutManager).initialPrefetchItemCount =
                adapter.itemCount

            groupMore.setOnClickListener {
                mListener.onSeeMoreWidget(widgetModel)
            }
        }
    }

    /**
     * A horizontal list of links. The decoration and layout manager are set once in init, and the
     * "more" group starts hidden until bind checks the action URL.
     */
    inner class LinkHolder(view: View) : RecyclerView.ViewHolder(view) {
        private var recyclerView: RecyclerView = view.findViewById(R.id.widget_link_recycler_view)
        private var txtBlockTitle: TextView = view.findViewById(R.id.txt_block_title)
        private var groupMore: LinearLayout = view.findViewById(R.id.group_more)

        init {
            groupMore.visibility = View.GONE
            recyclerView.addItemDecoration(
                ItemOffsetDecoration(
                    view.context,
                    R.dimen.widget_link_item_offset
                )
            )
            recyclerView.layoutManager =
                LinearLayoutManager(
                    view.context,
                    RecyclerView.HORIZONTAL,
                    false
                )
        }

        fun bind(widgetModel: WidgetModel) {
            this.txtBlockTitle.text = widgetModel.title

            // Hides the whole item view, not an inner root view; the layout params are left as
            // they are.
            setShowHideBlockView(itemView, widgetModel.isActive, widgetModel.itemsModel?.size ?: 0)

            val spanCount = 1
            val adapter = WidgetLinkAdapter(mListener, spanCount, 10, true)
            adapter.addWidgetItemsList(widgetModel.itemsModel)
            recyclerView.adapter = adapter

            recyclerView.setRecycledViewPool(linkViewPool)

            (recyclerView.layoutManager as LinearLayoutManager).initialPrefetchItemCount =
                adapter.itemCount

            // TextUtils.isEmpty is true for both null and "", so either value hides the "more"
            // group.
            if (!TextUtils.isEmpty(widgetModel.actionUrl)) {
                groupMore.visibility = View.VISIBLE
            } else {
                groupMore.visibility = View.GONE
            }

            groupMore.setOnClickListener {
                mListener.onSeeMoreWidget(widgetModel)
            }
        }
    }

    /**
     * Quiz grid, same structure as ArticleHolder but without an empty-state message. For example,
     * 5 items: 5 % 2 = 1, so item 0 takes a full row and the other four fill two rows of two.
     */
    inner class QuizHolder(view: View) : RecyclerView.ViewHolder(view) {
        private var recyclerView: RecyclerView = view.findViewById(R.id.recycler_view)
        private var txtBlockTitle: TextView = view.findViewById(R.id.txt_block_title)
        private var groupMore: LinearLayout = view.findViewById(R.id.group_more)

        init {
            addSpaceBetweenItem(view.context, recyclerView)
        }

        fun bind(widgetModel: WidgetModel) {
            txtBlockTitle.text = widgetModel.title
            recyclerView.setRecycledViewPool(quizViewPool)

            val spanCount = 2
            val adapter = WidgetQuizAdapter(mListener, spanCount, 10)
            adapter.enableFitSpanFirstItem()

            val gridLayoutManager =
                GridLayoutManager(itemView.context, spanCount)
            gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // The first item fills the whole row when the items do not split evenly
                override fun getSpanSize(position: Int): Int {
                    val itemCount = widgetModel.itemsModel?.size ?: 0
                    return if (position == 0 && itemCount % spanCount != 0) spanCount else 1
                }
            }
            adapter.addWidget(widgetModel)
            recyclerView.layoutManager = gridLayoutManager
            recyclerView.adapter = adapter

            (recyclerView.layoutManager as LinearLayoutManager).initialPrefetchItemCount =
                adapter.itemCount
            groupMore.setOnClickListener {
                mListener.onSeeMoreWidget(widgetModel)
            }
        }
    }

    /**
     * A ranking row built like ServiceHolder but with no visibility handling. Each bind creates a
     * new adapter that uses the shared teller ranking pool.
     */
    inner class TellerRankingHolder(view: View) : RecyclerView.ViewHolder(view) {

        private var recyclerView: RecyclerView = view.findViewById(R.id.recycler_view)
        private var txtBlockTitle: TextView = view.findViewById(R.id.txt_block_title)
        private var groupViewMore: LinearLayout = view.findViewById(R.id.group_view_more)


        init {
            groupViewMore.visibility = View.VISIBLE
            initRecyclerView(recyclerView)
        }

        fun bind(widgetModel: WidgetModel) {
            txtBlockTitle.text = widgetModel.title
            recyclerView.setRecycledViewPool(tellerRankViewPool)
            val adapter = WidgetTellerRankingAdapter(mListener)
            adapter.addWidget(widgetModel)
            recyclerView.adapter = adapter
            groupViewMore.setOnClickListener {
                mListener.onSeeMoreWidget(widgetModel)
            }
            (recyclerView.layoutManager as LinearLayoutManager).initialPrefetchItemCount =
                adapter.itemCount
        }
    }

    /**
     * Fills fixed text views from the lottery items, choosing the views by reward type. Items
     * whose title matches none of the four enum strings are ignored.
     */
    inner class LotteryHolder(view: View) : RecyclerView.ViewHolder(view) {

        internal var mRootView: ConstraintLayout = view.findViewById(R.id.root_view)
        internal var mTxtTitle: TextView = view.findViewById(R.id.txt_title)

        private var txtFirstPrizeName: TextView = view.findViewById(R.id.txt_first_prize_name)
        private var txtFirstPrizeNumber: TextView = view.findViewById(R.id.txt_first_prize_number)

        private var txtSecondPrizeName: TextView = view.findViewById(R.id.txt_second_prize_name)
        private var txtSecondPrizeNumber1: TextView = view.findViewById(R.id.txt_second_prize_number_1)
        private var txtSecondPrizeNumber2: TextView = view.findViewById(R.id.txt_second_prize_number_2)

        private var txtThirdPrizeName: TextView = view.findViewById(R.id.txt_third_prize_name)
        private var txtThirdPrizeNumber1: TextView = view.findViewById(R.id.txt_third_prize_number_1)
        private var txtThirdPrizeNumber2: TextView = view.findViewById(R.id.txt_third_prize_number_2)

        private var txtFourthPrizeName: TextView = view.findViewById(R.id.txt_fourth_prize_name)
        private var txtFourthPrizeNumber: TextView = view.findViewById(R.id.txt_fourth_prize_number)

        fun bind(widgetModel: WidgetModel) {
            setShowHideBlockView(mRootView, widgetModel.isActive, widgetModel.itemsModel?.size ?: 0)
            mTxtTitle.text = widgetModel.title

            // A number view is written only when the entry has that many numbers; otherwise it is
            // left as it was. For example, FRONT_THREE with one number sets the first view and
            // leaves the second unchanged.
            widgetModel.itemsModel?.filterIsInstance<WidgetLotteryItemsModel>()
                ?.forEach {
                    when (it.title) {
                        LotteryRewardType.FIRST.toString() -> {
                            txtFirstPrizeName.text = it.name
                            if ((it.lottos?.size ?: 0) > 0) {
                                // The size check has already confirmed that lottos is non-null, so
                                // "-" appears only when the entry itself is null.
                                txtFirstPrizeNumber.text = it.lottos?.get(0) ?: "-"
                            }
                        }
                        LotteryRewardType.FRONT_THREE.toString() -> {
                            txtSecondPrizeName.text = it.name
                            if ((it.lottos?.size ?: 0) > 0) {
                                txtSecondPrizeNumber1.text = it.lottos?.get(0) ?: "-"
                            }
                            if ((it.lottos?.size ?: 0) > 1) {
                                txtSecondPrizeNumber2.text = it.lottos?.get(1) ?: "-"
                            }
                        }
                        LotteryRewardType.BACK_THREE.toString() -> {
                            txtThirdPrizeName.text = it.name
                            if ((it.lottos?.size ?: 0) > 0) {
                                txtThirdPrizeNumber1.text = it.lottos?.get(0) ?: "-"
                            }
                            if ((it.lottos?.size ?: 0) > 1) {
                                txtThirdPrizeNumber2.text = it.lottos?.get(1) ?: "-"
                            }
                        }
                        LotteryRewardType.BACK_TWO.toString() -> {
                            txtFourthPrizeName.text = it.name
                            if ((it.lottos?.size ?: 0) > 0) {
                                txtFourthPrizeNumber.text = it.lottos?.get(0) ?: "-"
                            }
                        }
                    }
                }

            // A click notifies the listener only when the widget has at least one item.
            mRootView.setOnClickListener {
                widgetModel.itemsModel?.firstOrNull()?.let { mListener.onSeeMoreLotteryClicked() }
            }

        }
    }
}
