/*
 * Shows the full, paged list of items for one home widget, chosen by the "widget_id" intent extra.
 * onCreate asks WidgetItemsViewModel to load the widget and its items, and attachObserver reacts
 * to each batch of items. On page 0 it builds a type-specific adapter, layout manager and scroll
 * listener; on every page it hands the items to that adapter. The view model's page field is
 * shared state: swipe-to-refresh resets it to 0, the endless scroll listeners overwrite it, and
 * the observer reads it to choose between rebuilding and appending. Item clicks arrive through
 * WidgetListener and open the matching detail screen.
 */
package com.melnevex.garvato.flow.fortune.widget.ui

import com.melnevex.garvato.helper.DialogHelper
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.R
import com.melnevex.garvato.analytic.Trackers
import com.melnevex.garvato.base.GarvatoActivityV2
import com.melnevex.garvato.base.Scheme
import com.melnevex.garvato.custom.listener.EndlessRecyclerOnScrollListener
import com.melnevex.garvato.custom.recyclerview.ItemOffsetDecoration
import com.melnevex.garvato.databinding.ActivityWidgetItemListBinding
import com.melnevex.garvato.extension.observe
import com.melnevex.garvato.extension.removeItemDecorations
import com.melnevex.garvato.flow.article.ArticleDetailActivity
import com.melnevex.garvato.flow.campaign.ranking.model.CampaignWidgetUiData
import com.melnevex.garvato.flow.fortune.flashsale.model.WidgetServiceFlashSaleModel
import com.melnevex.garvato.flow.fortune.widget.model.WidgetArticleItemsModel
import com.melnevex.garvato.flow.fortune.widget.model.WidgetBannerItemsModel
import com.melnevex.garvato.flow.fortune.widget.model.WidgetLinkItemModel
import com.melnevex.garvato.flow.fortune.widget.model.WidgetModel
import com.melnevex.garvato.flow.fortune.widget.model.WidgetQuizItemsModel
import com.melnevex.garvato.flow.fortune.widget.model.WidgetServiceItemsModel
import com.melnevex.garvato.flow.fortune.widget.model.WidgetSuggestTellerModel
import com.melnevex.garvato.flow.fortune.widget.model.WidgetUserItemsModel
import com.melnevex.garvato.flow.fortune.widget.ui.adapter.WidgetHomeAdapter
import com.melnevex.garvato.flow.fortune.widget.viewmodel.WidgetItemsViewModel
import com.melnevex.garvato.flow.horoscope.model.DailyHoroModel
import com.melnevex.garvato.flow.horoscope.model.DailyHoroscopeWidgetModel
import com.melnevex.garvato.flow.qaservice.QaServiceDetailActivity
import com.melnevex.garvato.flow.quiz.activity.QuizLandingActivity
import com.melnevex.garvato.flow.userprofile.activity.UserProfileFeedActivity
import com.melnevex.garvato.flow.userprofile.listener.FollowStatusCallBack
import com.melnevex.garvato.helper.UIHelper
import com.melnevex.garvato.services.model.enums.HoroscopeType
import com.melnevex.garvato.services.model.enums.WidgetType
import com.melnevex.garvato.utils.AdLog
import com.melnevex.garvato.utils.UserGuestUtils
import org.koin.android.viewmodel.ext.android.viewModel
import unnamed.FollowResultHandler

class WidgetItemListActivity : GarvatoActivityV2(), WidgetListener {

    /**
     * The binding is inflated from layoutInflater on first access, so getLayout and getToolBar
     * share one instance.
     */
    val bindingLazy = lazy { ActivityWidgetItemListBinding.inflate(layoutInflater) }
    val binding by bindingLazy

    /**
     * Koin's viewModel() delegate resolves WidgetItemsViewModel lazily, on first use of
     * widgetItemsViewModel.
     */
    val viewModelLazy: Lazy<WidgetItemsViewModel> = viewModel()
    val widgetItemsViewModel by viewModelLazy

    /**
     * Only one of these adapters is created per load, picked by the widget type. The rest stay
     * null, which the safe calls in updateRecyclerViewAdapter rely on. serviceAdapter is not
     * private because the nested scroll listeners read it.
     */
    var serviceAdapter: WidgetServiceAdapter? = null
    private var articleAdapter: WidgetArticleAdapter? = null
    private var quizAdapter: WidgetQuizAdapter? = null
    private var userAdapter: WidgetUserAdapter? = null
    private var tellerRankingAdapter: WidgetTellerRankingAdapter? = null
    private var linkAdapter: WidgetLinkAdapter? = null
    /**
     * Stays "" when the intent has no "widget_id" extra, and that empty id is still passed to the
     * view model.
     */
    var widgetId: String = ""

    private companion object {
        const val defaultIndex = 0
    }

    override fun getLayout(): View = binding.root

    override fun getToolBar(): Toolbar = binding.incToolbarMain.toolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        intent?.apply {
            // The id is read before super.onCreate. The load request is made only after
            // super.onCreate returns.
            widgetId = getStringExtra("widget_id") ?: ""
        }
        super.onCreate(savedInstanceState)
        widgetItemsViewModel.loadWidgetModelAndItemsList(widgetId)
    }


    override fun bindView() {
        binding.swipeContainer.setOnRefreshListener(::onSwipe)
    }

    override fun attachObserver() {
        val model = widgetItemsViewModel
        // The swipe spinner simply mirrors the view model's loading flag, so it shows for the
        // first load, refreshes and later pages alike.
        observe(model.isLoadingLiveData) {
            binding.swipeContainer.isRefreshing = it
        }
        observe(model.errorLiveData) { DialogHelper.showErrorDialog(this, it) }
        // A batch that arrives while widgetModel is null is dropped, because both the adapter
        // choice and the type string come from the model.
        observe(model.widgetItemsLiveData) { items ->
            model.widgetModel?.let {
                // The first page sets up the adapter for the widget's type
                if (model.page == 0) {
                    // A fresh adapter replaces the old one on every page-0 batch, so a refresh
                    // starts an empty list instead of appending to stale rows.
                    initRecyclerViewAdapter(it)
                }
                updateRecyclerViewAdapter(model.page, it.type, items)
            }
        }
    }

    /**
     * Sets the toolbar title, adapter, layout manager and endless scroll listener for one of six
     * widget types. For any other type string nothing is built, the title is left as it was, and
     * the recycler keeps its old adapter.
     */
    fun initRecyclerViewAdapter(widgetModel: WidgetModel) {
        // Two columns by default; only the LINK branch raises it, to 4 on large screens.
        var spanCount = 2
        // Drops the listener from any earlier call, so a refresh does not leave two endless
        // listeners reporting pages.
        binding.recyclerview.clearOnScrollListeners()
        when (widgetModel.type) {
            WidgetType.ARTICLE.toString() -> {
                binding.incToolbarMain.txtTitleToolbar.text = widgetModel.title
                // The two grid-based branches that use WidgetArticleAdapter and WidgetQuizAdapter
                // share the 2-column layout. Each also removes old decorations before adding its
                // own offset, so repeated rebuilds do not stack spacing.
                articleAdapter = WidgetArticleAdapter(this, 2, 10).apply { fitSpanFirstItem = false }
                val recyclerview = binding.recyclerview
                val manager = GridLayoutManager(this, 2)
                recyclerview.layoutManager = manager
                recyclerview.removeItemDecorations()
                recyclerview.addItemDecoration(ItemOffsetDecoration(this, R.dimen.article_item_offset))
                recyclerview.adapter = articleAdapter
                recyclerview.addOnScrollListener(EndlessGridLayoutListener(manager, this))
            }
            WidgetType.SERVICE.toString() -> {
                binding.incToolbarMain.txtTitleToolbar.text = widgetModel.title
                // The linear branches (SERVICE, USER, TELLER_RANKING) do not touch item
                // decorations, so any decoration already on the recycler stays in place.
                serviceAdapter = WidgetServiceAdapter(this)
                val recyclerview = binding.recyclerview
                val manager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
                recyclerview.layoutManager = manager
                recyclerview.adapter = serviceAdapter
                recyclerview.addOnScrollListener(EndlessLinearLayoutListener(manager, this))
            }
            WidgetType.QUIZ.toString() -> {
                binding.incToolbarMain.txtTitleToolbar.text = widgetModel.title
                quizAdapter = WidgetQuizAdapter(this, 2, 10)
                val recyclerview = binding.recyclerview
                val manager = GridLayoutManager(this, 2)
                recyclerview.removeItemDecorations()
                recyclerview.addItemDecoration(ItemOffsetDecoration(this, R.dimen.article_item_offset))
                recyclerview.layoutManager = manager
                recyclerview.adapter = quizAdapter
                recyclerview.addOnScrollListener(EndlessGridLayoutListener(manager, this))
            }
            WidgetType.USER.toString() -> {
                binding.incToolbarMain.txtTitleToolbar.text = widgetModel.title
                userAdapter = WidgetUserAdapter(this)
                val recyclerview = binding.recyclerview
                val manager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
                recyclerview.layoutManager = manager
                recyclerview.adapter = userAdapter
                recyclerview.addOnScrollListener(EndlessLinearLayoutListener(manager, this))
            }
            WidgetType.TELLER_RANKING.toString() -> {
                binding.incToolbarMain.txtTitleToolbar.text = widgetModel.title
                tellerRankingAdapter = WidgetTellerRankingAdapter(this)
                val recyclerview = binding.recyclerview
                val manager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
                recyclerview.layoutManager = manager
                recyclerview.adapter = tellerRankingAdapter
                recyclerview.addOnScrollListener(EndlessLinearLayoutListener(manager, this))
            }
            WidgetType.LINK.toString() -> {
                binding.incToolbarMain.txtTitleToolbar.text = widgetModel.title
                if (UIHelper.getIsLargeScreen()) {
                    spanCount = 4
                }
                // Same span count as the grid manager below. For example, on a large screen both
                // get 4, so the adapter and the manager agree on column count.
                linkAdapter = WidgetLinkAdapter(this, spanCount, 10, false)
                val recyclerview = binding.recyclerview
                val manager = GridLayoutManager(this, spanCount)
                recyclerview.removeItemDecorations()
                recyclerview.addItemDecoration(ItemOffsetDecoration(this, R.dimen.widget_link_item_offset))
                recyclerview.layoutManager = manager
                recyclerview.adapter = linkAdapter
                recyclerview.addOnScrollListener(EndlessGridLayoutListener(manager, this))
            }
        }
    }

    /**
     * Routes a batch of items to the adapter for the widget type. Every type appends at once
     * except SERVICE, whose later pages are delayed. An unknown type or a null adapter makes this
     * a no-op.
     */
    fun updateRecyclerViewAdapter(page: Int, type: String, items: List<Any>) {
        when (type) {
            WidgetType.SERVICE.toString() -> {
                // Page 0 hides the loading row and adds items at once. The onLoadMoreBottom
                // handlers turn that row on before later pages.
                if (page == 0) {
                    serviceAdapter?.notifyLoadMore(false)
                    serviceAdapter?.addWidgetItemsList(items)
                } else {
                    // Later pages are appended after a short delay so the loading row stays visible
                    val adapter = serviceAdapter
                    // The runnable uses the captured adapter, not the field. If a refresh replaces
                    // serviceAdapter within the 1000 ms, the delayed items still go to the adapter
                    // that was current when they were posted.
                    Handler(Looper.getMainLooper()).postDelayed({
                        adapter?.notifyLoadMore(false)
                        adapter?.addWidgetItemsList(items)
                    }, 1000L)
                }
            }
            WidgetType.ARTICLE.toString() -> articleAdapter?.addWidgetItemsList(items)
            WidgetType.QUIZ.toString() -> quizAdapter?.addWidgetItemsList(items)
            WidgetType.USER.toString() -> userAdapter?.addWidgetItemsList(items)
            WidgetType.TELLER_RANKING.toString() -> tellerRankingAdapter?.addWidgetItemsList(items)
            WidgetType.LINK.toString() -> linkAdapter?.addWidgetItemsList(items)
        }
    }

    private fun onSwipe() {
        // Resetting page to 0 before loading makes the observer rebuild the adapter instead of
        // appending to the old list.
        widgetItemsViewModel.page = 0
        widgetItemsViewModel.loadWidgetModelAndItemsList(widgetId)
    }

    private fun onServiceClick(itemsModel: WidgetServiceItemsModel?) {
        val intent = Intent(this, QaServiceDetailActivity::class.java)
        // The id is nullable, so a null item still launches the detail screen, with a null extra.
        // The "reference" extra is set to "widget".
        intent.putExtra("service_id", itemsModel?.id)
        intent.putExtra("reference", "widget")
        startActivity(intent)
    }

    private fun onArticleClick(itemsModel: WidgetArticleItemsModel?) {
        val intent = Intent(this, ArticleDetailActivity::class.java)
        intent.putExtra("article_id", itemsModel?.id)
        startActivity(intent)
    }

    private fun onQuizClick(itemsModel: WidgetQuizItemsModel?) {
        val intent = Intent(this, QuizLandingActivity::class.java)
        intent.putExtra("key_quiz_id", itemsModel?.id)
        startActivity(intent)
    }

    private fun onUserClick(userItemsModel: WidgetUserItemsModel?) {
        val intent = Intent(this, UserProfileFeedActivity::class.java)
        intent.putExtra("user_id", userItemsModel?.id)
        startActivity(intent)
    }

    override fun onFollowClick(userId: Int, nickname: String, listener: FollowStatusCallBack) {
        // The callback is told it is loading before the request starts. FollowResultHandler gets
        // the user id, nickname and callback, and this activity, to report the result.
        listener.onLoading()

        widgetItemsViewModel.followUser(userId,
            FollowResultHandler(userId, nickname, listener, this))

    }

    override fun setUpActionbar(actionBar: ActionBar?) {
        super.setUpActionbar(actionBar)
        // Adds the up arrow after the base class has configured the action bar.
        actionBar?.setDisplayHomeAsUpEnabled(true)
    }


    override fun onShowDialogForUserGuest() {
        UserGuestUtils.showDialogUserGuest(this)
    }

    override fun onWidgetServiceItemsClick(widgetModel: WidgetModel?, serviceItemsModel: WidgetServiceItemsModel?) {
        onServiceClick(serviceItemsModel)
    }

    override fun onWidgetArticleItemsClick(widgetModel: WidgetModel?, articleItemsModel: WidgetArticleItemsModel?) {
        onArticleClick(articleItemsModel)
    }

    override fun onWidgetQuizItemsClick(widgetModel: WidgetModel?, quizItemsModel: WidgetQuizItemsModel?) {
        onQuizClick(quizItemsModel)
    }

    override fun onWidgetUserItemsClick(widgetModel: WidgetModel?, userItemsModel: WidgetUserItemsModel?) {
        onUserClick(userItemsModel)
    }

    /**
     * Teller ranking rows open nothing from this screen.
     */
    override fun onWidgetTellerRankingItemsClick(widgetModel: WidgetModel?,
        userItemsModel: WidgetUserItemsModel?) {

    }

    override fun onWidgetLinkItemsClick(linkItemsModel: WidgetLinkItemModel?) {
        // Navigation runs even when the item is null, with a null URL. The analytics event is sent
        // only for a non-null item.
        Scheme().navigation(this, linkItemsModel?.actionUrl, null)
        linkItemsModel?.let { Trackers.gaTracker?.trackWidgetLinkClickEvent(it) }
    }

    /**
     * This callback and every remaining WidgetListener callback have empty bodies, so these widget
     * events have no effect on this screen.
     */
    override fun onWidgetSeeMoreTellerRanking(widgetModel: WidgetModel) {

    }

    override fun onSeeMoreLotteryClicked() {

    }

    override fun onWidgetPhoneNumberClick() {

    }

    override fun onWidgetCardOfTheDayClick() {

    }

    override fun onWidgetYipseeClick() {

    }

    override fun onQaFlashSaleClick(widgetId: String, serviceFlashSaleModel: WidgetServiceFlashSaleModel) {

    }

    override fun onQaFlashSaleMoreClick(widgetModel: WidgetModel) {

    }

    override fun onTagBannerClick(bannerId: Int, bannerPos: String, bannerIndex: Int) {

    }

    override fun onTagBannerView(bannerId: Int, bannerPos: String, bannerIndex: Int) {
    }

    override fun onSeeMoreWidget(widgetModel: WidgetModel) {

    }

    override fun onQaFlashSaleRequest(listener: WidgetHomeAdapter.WidgetRequest) {

    }

    override fun onShareDailyHoroClick(dailyHoroModel: DailyHoroModel) {

    }

    override fun onRequestDailyHoroscope(widgetRequestInterface: WidgetHomeAdapter.WidgetRequest) {

    }

    override fun onCampaignClick(campaignModel: CampaignWidgetUiData, widgetModel: WidgetModel?) {
    }

    override fun onWidgetSeamsiClick() {

    }

    override fun onWmyHoroClicked(horoscopeType: HoroscopeType) {

    }

    override fun onTopTellerItemClicked(widgetModel: WidgetModel,
        widgetSuggestTellerModel: WidgetSuggestTellerModel) {
    }

    override fun onSeeMoreTopTeller(widgetModel: WidgetModel) {
    }

    override fun onWidgetPackageClick(actionUrl: String) {
    }

    override fun onWidgetReferralClick(actionUrl: String) {

    }

    override fun onWidgetBannerItemsClick(widgetBannerItemsModel: WidgetBannerItemsModel?) {
    }

    override fun onSeeMoreDailyHoroClicked(dailyHoroModel: DailyHoroscopeWidgetModel?,
        widgetRequestInterface: WidgetHomeAdapter.WidgetRequest) {
    }

    /**
     * Endless-scroll handler for the linear layouts (SERVICE, USER and TELLER_RANKING). It holds
     * the activity so it can update shared view-model state.
     */
    private class EndlessLinearLayoutListener(manager: LinearLayoutManager,
        private val activity: WidgetItemListActivity) :
        EndlessRecyclerOnScrollListener(manager, false) {
        /**
         * Stores the page number reported by the base listener on the view model. If a widget
         * model is loaded, it also turns on the service adapter's loading row. For the other types
         * serviceAdapter is normally null, so only the page changes here.
         */
        override fun onLoadMoreBottom(page: Int, totalItemsCount: Int, view: RecyclerView) {
            AdLog.d("scroll", "Load more bottom!!! page = $page")
            activity.widgetItemsViewModel.page = page
            activity.widgetItemsViewModel.let { widgetModel ->
                widgetModel.widgetModel?.let {
                    activity.serviceAdapter?.let { adapter ->
                        adapter.notifyLoadMore(true)
                    }
                }
            }
        }

        /**
         * Reaching the top only writes a log line; there is no upward paging.
         */
        override fun onLoadMoreTop(totalItemsCount: Int, view: RecyclerView) {
            AdLog.d("scroll", "Load more toppp!!!")
        }
    }

    /**
     * Grid counterpart of the linear listener, used for ARTICLE, QUIZ and LINK. Its
     * onLoadMoreBottom updates the page and the service adapter in the same way.
     */
    private class EndlessGridLayoutListener(manager: GridLayoutManager,
        private val activity: WidgetItemListActivity) :
        EndlessRecyclerOnScrollListener(manager, false) {
        override fun onLoadMoreBottom(page: Int, totalItemsCount: Int, view: RecyclerView) {
            AdLog.d("loadmore", "Load more bottom!!! page = $page")
            // As in the linear listener, only the view model's page and the service adapter's
            // loading row are touched. The grid adapters get no loading indicator from here.
            activity.widgetItemsViewModel.page = page
            activity.widgetItemsViewModel.let { widgetModel ->
                widgetModel.widgetModel?.let {
                    activity.serviceAdapter?.let { adapter ->
                        adapter.notifyLoadMore(true)
                    }
                }
            }
        }

        /**
         * Reaching the top only writes a log line.
         */
        override fun onLoadMoreTop(totalItemsCount: Int, view: RecyclerView) {
            AdLog.d("loadmore", "Load more toppp!!!")
        }
    }
}
