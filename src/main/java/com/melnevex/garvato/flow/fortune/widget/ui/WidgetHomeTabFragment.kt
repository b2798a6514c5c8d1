/*
 * Runs the home tab: a collapsing banner pager on top and a list of widget rows below, both fed by
 * WidgetViewModel LiveData. bindView builds the views and either replays results the ViewModel
 * still holds or asks for fresh ones; attachObserver sends each new result to handleWidgetResult,
 * handleBannerResult or the referral dialogs. Banner auto-sliding shares one main-thread handler
 * and runnable, armed by setAutoBanner and stopped or restarted in onPause and onResume.
 * WidgetListenerImpl turns each row callback from the adapter into a tracking event plus
 * navigation to an activity, a Scheme URL or a dialog. A popup queue made in onCreate follows
 * onResume, onPause and onStop, and AppWatcher messages arrive through update only between onStart
 * and onStop.
 */
package com.melnevex.garvato.flow.fortune.widget.ui

import com.melnevex.garvato.flow.leftdrawer.notification.MainNotificationActivity
import com.melnevex.garvato.flow.login.model.auth.UserPrivateModel
import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.google.android.material.appbar.AppBarLayout
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.BuildConfig
import com.melnevex.garvato.R
import com.melnevex.garvato.analytic.Trackers
import com.melnevex.garvato.base.GarvatoFragmentV2
import com.melnevex.garvato.base.AppWatchMessage
import com.melnevex.garvato.base.AppWatcher
import com.melnevex.garvato.base.GlobalSchemeListener
import com.melnevex.garvato.base.Scheme
import com.melnevex.garvato.databinding.CustomToolbarCenterTitleBinding
import com.melnevex.garvato.databinding.FeedBannerHeaderViewBinding
import com.melnevex.garvato.databinding.FragmentMainFortuneTabBinding
import com.melnevex.garvato.delegate.viewbinding.FragmentViewBindingDelegate
import com.melnevex.garvato.dialog.GarvatoDialogController
import com.melnevex.garvato.dialog.OldDailyHoroDialog
import com.melnevex.garvato.dialog.PopupQueueController
import com.melnevex.garvato.dialog.PopupQueueOpenListener
import com.melnevex.garvato.extension.canModifyView
import com.melnevex.garvato.extension.gone
import com.melnevex.garvato.extension.observe
import com.melnevex.garvato.extension.observeOnce
import com.melnevex.garvato.flow.article.ArticleDetailActivity
import com.melnevex.garvato.flow.campaign.ranking.activity.CampaignDetailActivity
import com.melnevex.garvato.flow.campaign.ranking.model.CampaignWidgetUiData
import com.melnevex.garvato.flow.fortune.cardoftheday.CardOfTheDayDialogFragment
import com.melnevex.garvato.flow.fortune.chinesestick.ChineseStickActivity
import com.melnevex.garvato.flow.fortune.flashsale.activity.FlashSaleServiceListActivity
import com.melnevex.garvato.flow.fortune.flashsale.model.WidgetServiceFlashSaleModel
import com.melnevex.garvato.flow.fortune.phonenumber.PhoneNumberActivity
import com.melnevex.garvato.flow.fortune.reading.TarotReadingActivity
import com.melnevex.garvato.flow.fortune.teller.TellerMonthlyRankingActivity
import com.melnevex.garvato.flow.fortune.widget.activityresult.WidgetLiveActivityResult
import com.melnevex.garvato.flow.fortune.widget.model.WidgetArticleItemsModel
import com.melnevex.garvato.flow.fortune.widget.model.WidgetBannerItemsModel
import com.melnevex.garvato.flow.fortune.widget.model.WidgetLinkItemModel
import com.melnevex.garvato.flow.fortune.widget.model.WidgetModel
import com.melnevex.garvato.flow.fortune.widget.model.WidgetQuizItemsModel
import com.melnevex.garvato.flow.fortune.widget.model.WidgetServiceItemsModel
import com.melnevex.garvato.flow.fortune.widget.model.WidgetSuggestTellerModel
import com.melnevex.garvato.flow.fortune.widget.model.WidgetUserItemsModel
import com.melnevex.garvato.flow.fortune.widget.ui.adapter.WidgetHomeAdapter
import com.melnevex.garvato.flow.fortune.widget.viewmodel.WidgetViewModel
import com.melnevex.garvato.flow.home.TellerCategoriesActivity
import com.melnevex.garvato.flow.home.adapter.FeedBannerAdapter
import com.melnevex.garvato.flow.home.adapter.WidgetLiveAdapter
import com.melnevex.garvato.flow.home.model.BannerModel
import com.melnevex.garvato.flow.horoscope.activity.DailyHoroActivity
import com.melnevex.garvato.flow.horoscope.activity.HoroscopeActivity
import com.melnevex.garvato.flow.horoscope.dialog.DailyHoroWidgetController
import com.melnevex.garvato.flow.horoscope.model.DailyHoroModel
import com.melnevex.garvato.flow.horoscope.model.DailyHoroscopeWidgetModel
import com.melnevex.garvato.flow.leftdrawer.setting.CardOfTheDayNotiController
import com.melnevex.garvato.flow.live.LiveRoomActivity
import com.melnevex.garvato.flow.live.model.LiveModel
import com.melnevex.garvato.flow.live.model.WidgetLiveData
import com.melnevex.garvato.flow.lottery.activity.LotteryActivity
import com.melnevex.garvato.flow.qaservice.QaServiceDetailActivity
import com.melnevex.garvato.flow.quiz.activity.QuizLandingActivity
import com.melnevex.garvato.flow.referral.dialogfragment.InputReferralCodeDialogFragment
import com.melnevex.garvato.flow.referral.dialogfragment.ReferralConfirmDialog
import com.melnevex.garvato.flow.search.view.SearchActivity
import com.melnevex.garvato.flow.userprofile.activity.UserProfileFeedActivity
import com.melnevex.garvato.flow.userprofile.controller.VerifyEmailController
import com.melnevex.garvato.flow.userprofile.listener.FollowStatusCallBack
import com.melnevex.garvato.flow.village.VillageDetailActivity
import com.melnevex.garvato.flow.village.VillageRankingActivity
import com.melnevex.garvato.flow.village.enums.VillagePeriodOption
import com.melnevex.garvato.flow.village.view.VillageTopRankFlagView
import com.melnevex.garvato.helper.ShareHelper
import com.melnevex.garvato.helper.UIHelper
import com.melnevex.garvato.listener.MainActivityListener
import com.melnevex.garvato.models.data.ReferralDialogDetailData
import com.melnevex.garvato.models.data.WidgetHotMenuItem
import com.melnevex.garvato.services.model.enums.FeatureVerifyEmailType
import com.melnevex.garvato.services.model.enums.FilterPeriod
import com.melnevex.garvato.services.model.enums.HoroscopeType
import com.melnevex.garvato.services.model.enums.LiveStatus
import com.melnevex.garvato.services.model.enums.PopUpPageTag
import com.melnevex.garvato.services.model.enums.ShareType
import com.melnevex.garvato.services.model.enums.TellerFilter
import com.melnevex.garvato.services.model.enums.TellerSort
import com.melnevex.garvato.services.model.enums.WidgetType
import com.melnevex.garvato.singleton.SingletonReferralInfo
import com.melnevex.garvato.utils.AdLog
import com.melnevex.garvato.utils.Result
import com.melnevex.garvato.utils.ResultFailed
import com.melnevex.garvato.utils.ResultLoading
import com.melnevex.garvato.utils.ResultSuccess
import com.melnevex.garvato.utils.SharedPrefUtils
import com.melnevex.garvato.utils.UserGuestUtils
import com.tbruyelle.rxpermissions2.RxPermissions
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Observer
import kotlin.math.roundToInt
import unnamed.AppHelpers
import unnamed.HomeTabResultHandler
import unnamed.widgetCollectLatestCoroutine

/**
 * Implements java.util.Observer so AppWatcher can push messages into update, and
 * WidgetLiveAdapter's listener so taps on the live row land in onWidgetLiveSelected.
 */
class WidgetHomeTabFragment : GarvatoFragmentV2(), LifecycleObserver, Observer, WidgetLiveAdapter.OnWidgetLiveSelectedListener {
    /**
     * Cast from the host activity in onAttach; doActionUp uses it to open the drawer.
     */
    var mainActivityListener: MainActivityListener? = null
    /**
     * Cast from the host activity in onAttach and handed to Scheme.navigation for top-banner,
     * hot-menu and widget-banner clicks.
     */
    var globalSchemeListener: GlobalSchemeListener? = null
    /**
     * Optional: a safe cast in onAttach leaves it null when the activity lacks the interface, and
     * then widgetPackageClick forwards inventory actions to nothing.
     */
    var inventorySchemeListener: Scheme.InventorySchemeListener? = null
    val binding by FragmentViewBindingDelegate(FragmentMainFortuneTabBinding::class)
    /**
     * Assigned in bindView; any banner method that runs before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var incFeedBannerBinding: FeedBannerHeaderViewBinding
    /**
     * Assigned as a side effect of getToolBar and read by setUpActionbar.
     */
    lateinit var incCustomToolbar: CustomToolbarCenterTitleBinding
    /**
     * Unread-notification dot, found in onCreateOptionsMenu; count results that arrive before the
     * menu exists change nothing.
     */
    var notificationStatusImage: ImageView? = null
    /**
     * Index of the banner page on screen, written by onPageSelected and read by the auto-slide
     * runnable and by click tracking.
     */
    var bannerPosition = 0
    /**
     * Size of the last non-empty banner list; the auto-slide wraps to page 0 after index
     * bannerCount - 1.
     */
    var bannerCount = 0
    /**
     * Bound to the main looper, so the auto-slide runnable moves the ViewPager on the UI thread.
     */
    val handler = Handler(Looper.getMainLooper())
    /**
     * Null until the first non-empty banner list reaches setAutoBanner; restartAutoBanner and the
     * lifecycle methods only post or remove it.
     */
    var autoBannerRunnable: Runnable? = null
    /**
     * Reset to 0 on pull-to-refresh and raised by one after each successful widget list.
     */
    var requestCount = 0
    /**
     * Created in onCreate, so it is null only before that; every use goes through ?.
     */
    private var popupQueueController: PopupQueueController? = null
    /**
     * False until setAutoBanner runs; while false, restartAutoBanner cancels a pending slide but
     * posts nothing.
     */
    var autoBannerEnabled = false

    /**
     * Tied to this fragment through Glide.with(this) and passed to the widget adapter, so its
     * image loads follow the fragment lifecycle.
     */
    private val glideRequestManager: RequestManager by lazy {
        Glide.with(this)
    }

    /**
     * Built in bindView; callers before that, such as early launcher results, reach it through ?.
     * and do nothing.
     */
    var widgetAdapter: WidgetHomeAdapter? = null

    /**
     * Assigned in registerActivityResultLaunchers; launched with a LiveModel, and any result
     * refreshes the live row.
     */
    lateinit var widgetLiveLauncher: ActivityResultLauncher<LiveModel>
    /**
     * Opens the live room from goLive; a RESULT_OK return reloads the whole tab through
     * requestData.
     */
    private lateinit var startActivityLauncher: ActivityResultLauncher<Intent>
    /**
     * Stored by checkHasReferralCode and called when either referral fetch fails, so the popup
     * queue can go on to its next popup.
     */
    var closeReferralCallback: (() -> Unit)? = null
    /**
     * Made once per fragment with this fragment as its listener and handed into WidgetHomeAdapter,
     * which shows it as the live row.
     */
    val widgetLiveAdapter = WidgetLiveAdapter(this)

    /**
     * Obtained through Koin's viewModel(), so it outlives the view; bindView relies on that to
     * replay results it still holds.
     */
    val widgetViewModel: WidgetViewModel by viewModel()
    /** The live a tapped suggested teller is in, kept while the live permissions are asked. */
    var liveId: Int? = null

    companion object {
        /**
         * Sets an empty argument Bundle so later reads of arguments find a non-null Bundle.
         */
        fun newInstance() = WidgetHomeTabFragment().apply {
            arguments = Bundle()
        }
    }

    /**
     * Wires every LiveData that drives this tab. Each referral branch reacts only to success or
     * failure, so loading emissions change nothing.
     */
    override fun attachObserver() {
        // Success opens the input dialog with the image and message, either of which may be null.
        // Failure calls the stored callback so the queue does not stall.
        observe(widgetViewModel.referralDialogDetail) { result ->
            if (result is ResultSuccess) {
                openInputReferralCodeDialog(ReferralDialogDetailData(result.item?.dialogImageUrl, result.item?.dialogMessage))
            } else if (result is ResultFailed) {
                closeReferralCallback?.invoke()
            }
        }
        // Success with a null item opens nothing and does not call closeReferralCallback either.
        observe(widgetViewModel.referralDialogFullDetail) { result ->
            if (result is ResultSuccess) {
                result.item?.let { openReferralConfirmDialog(it) }
            } else if (result is ResultFailed) {
                closeReferralCallback?.invoke()
            }
        }

        // Fires for at most one emission per view lifecycle: the message is shown, and closing it
        // hands back to the popup queue.
        widgetViewModel.showDialogApplyReferralCodeLaterLiveData.observeOnce(viewLifecycleOwner, HomeTabResultHandler(this, 6))

        // A null count is treated as 0, so the dot hides. Loading and failure leave the dot as it
        // was.
        observe(widgetViewModel.fetchNotificationCountLiveData) { result ->
            if (result is ResultSuccess) {
                if ((result.item ?: 0) > 0) {
                    notificationStatusImage?.visibility = View.VISIBLE
                } else {
                    notificationStatusImage?.visibility = View.GONE
                }
            }
        }
        observe(widgetViewModel.bannerItemListLiveData) {
            handleBannerResult(it)
        }
        observe(widgetViewModel.getWidgetListLiveData) {
            handleWidgetResult(it)
        }
    }

    /**
     * Builds the tab each time the view is created. The cached results read at the end decide how
     * much has to be fetched again.
     */
    override fun bindView() {
        // Transparent status bar so the banner header can sit behind it.
        setDarkStatusBar(R.color.transparent)
        Trackers.getGaTracker()?.trackTabHomeViewEvent()

        with(binding) {
            incFeedBannerBinding = incFeedBannerView
            appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
                // Pull-to-refresh only while the banner header is fully expanded
                swipeContainerMainFortune.isEnabled = verticalOffset == 0
            })

            // WidgetListenerImpl receives every click and data request the rows make;
            // widgetLiveAdapter becomes the adapter's live row.
            val adapter = WidgetHomeAdapter(WidgetListenerImpl(), widgetLiveAdapter)
            widgetAdapter = adapter
            adapter.setGlideRequestManager(glideRequestManager)
            recyclerViewFortune.layoutManager = LinearLayoutManager(activity)
            recyclerViewFortune.adapter = widgetAdapter
            // Passes the fragment lifecycle (not the view lifecycle) down to the adapter.
            widgetAdapter?.setParentLifecycle(lifecycle)
            // Pull-to-refresh clears requestCount and calls requestData with no flags, so widgets,
            // banners and (when logged in) the notification count are all fetched again.
            swipeContainerMainFortune.setOnRefreshListener {
                requestCount = 0
                requestData()
            }

            // The ViewModel keeps its last results after the view is destroyed. Each non-null
            // value is shown at once and its fetch is skipped.
            val widgetResponse = widgetViewModel.getWidgetListLiveData.value as Result<List<WidgetModel>>?
            val bannerResponse = widgetViewModel.bannerItemListLiveData.value as Result<List<BannerModel>>?

            if (widgetResponse != null && bannerResponse != null) {
                // Saved state
                handleWidgetResult(widgetResponse)
                handleBannerResult(bannerResponse)
                // With both true, requestData fetches neither widgets nor banners; only a
                // logged-in user's notification count is asked for.
                requestData(widgetArgs = true, bannerArgs = true)

                return
            } else {
                when {
                    // Only the widget list survived: show it and fetch banners alone. The banner
                    // branch below does the reverse, and with neither cached everything is
                    // fetched.
                    widgetResponse != null -> {
                        handleWidgetResult(widgetResponse)
                        requestData(widgetArgs = true)
                    }
                    bannerResponse != null -> {
                        handleBannerResult(bannerResponse)
                        requestData(bannerArgs = true)
                    }
                    else -> requestData()
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates the tab layout; the binding delegate provides the typed views from it.
        return inflater.inflate(R.layout.fragment_main_fortune_tab, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Called only through the popup queue's referral hook. Outside the post-registration case (and
     * with the debug switch off) it calls the close callback at once and shows nothing. Otherwise
     * it clears isFromRegister, so later queue passes take the fast path, and starts one fetch
     * whose result reaches the referral observers in attachObserver.
     */
    private fun checkHasReferralCode(onCloseReferralDialog: () -> Unit) {
        closeReferralCallback = onCloseReferralDialog
        val debugReferralConfirmDialog = SharedPrefUtils.getDebugReferralConfirmDialog(requireContext())
        if (!SingletonReferralInfo.isFromRegister && !debugReferralConfirmDialog) {
            onCloseReferralDialog.invoke()
        } else {
            SingletonReferralInfo.isFromRegister = false
            if (SingletonReferralInfo.hasReferralCode()) {
                // Full detail is fetched only when a referral code exists and needGetUserInfo
                // holds; every other case uses the plain detail call.
                if (SingletonReferralInfo.needGetUserInfo()) {
                    widgetViewModel.fetchReferralDialogFullDetail(SingletonReferralInfo.referralCode ?: "")
                } else {
                    widgetViewModel.fetchReferralDialogDetail()
                }
            } else {
                widgetViewModel.fetchReferralDialogDetail()
            }
        }
    }

    /**
     * Observes the LiveData returned for this one follow call and maps success or failure to the
     * callback; loading emissions are ignored.
     */
    private fun followUser(userId: Int, nickname: String, listener: FollowStatusCallBack) {
        observe(widgetViewModel.followUser(userId)) { result ->
            when (result) {
                is ResultSuccess -> listener.onFollowStatus(true)
                is ResultFailed -> listener.onFollowStatus(false)
                else -> {}
            }
        }
    }

    /**
     * Guests get the guest dialog. Others pass through checkHubConnection with two actions: one
     * refreshes the live row, the other opens the live room through startActivityLauncher.
     */
    fun goLive(liveId: Int) {
        if (UserGuestUtils.isUserGuest()) {
            UserGuestUtils.showDialogUserGuest(requireActivity())
        } else {
            checkHubConnection(
                { widgetAdapter?.refreshWidgetLive() },
                { startActivityLauncher.launch(LiveRoomActivity.newIntent(requireContext(), liveId)) }
            )
        }
    }

    fun observeBannerClick(bannerId: Int) {
        widgetViewModel.postBannerClick(bannerId)
    }

    /**
     * Banner views are posted only for logged-in users. Clicks in observeBannerClick are posted
     * for everyone.
     */
    fun observeBannerView(bannerId: Int) {
        if (AppHelpers.isLoggedIn(GarvaToApplication.Companion)) {
            widgetViewModel.postBannerView(bannerId)
        }
    }

    /**
     * A success with a null item is reported as a failure, so the row always ends in either finish
     * or fail.
     */
    fun observeMeDailyHoroscope(request: WidgetHomeAdapter.WidgetRequest) {
        observe(widgetViewModel.getMeDailyHoroscope()) { result ->
            when (result) {
                is ResultSuccess -> result.item?.let { request.onRequestDailyHoroscopeFinish(it) } ?: request.onRequestDailyHoroscopeFail()
                is ResultFailed -> request.onRequestDailyHoroscopeFail()
                else -> {}
            }
        }
    }

    fun openInputReferralCodeDialog(data: ReferralDialogDetailData) {
        val inputDialog = InputReferralCodeDialogFragment.newInstance(data)
        // The listener holds both the fragment and the dialog so it can act on either.
        inputDialog.setupListener(InputReferralCodeListener(this, inputDialog))
        inputDialog.show(childFragmentManager, InputReferralCodeDialogFragment.getTAG())
    }

    fun openReferralConfirmDialog(data: ReferralDialogDetailData) {
        val referralConfirmDialog = ReferralConfirmDialog.newInstance(data)
        referralConfirmDialog.setListener(ReferralConfirmListener(referralConfirmDialog, this))
        referralConfirmDialog.show(childFragmentManager, "ReferralCodeDialog")
        // Shared referral info is cleared right after the dialog is shown, so later queue passes
        // do not show it again.
        SingletonReferralInfo.clear()
    }

    /**
     * A null list in a success is passed on as an empty list.
     */
    private fun requestWidgetFlashSaleList(request: WidgetHomeAdapter.WidgetRequest) {
        observe(widgetViewModel.getServiceFlashSaleList()) { result ->
            when (result) {
                is ResultSuccess -> request.onRequestQaFlashSaleFinish(result.item.orEmpty())
                is ResultFailed -> request.onRequestQaFlashSaleFail()
                else -> {}
            }
        }
    }

    /**
     * Guests get the guest dialog. Others navigate through Scheme with an object that forwards the
     * two inventory actions to the activity's listener.
     */
    private fun widgetPackageClick(actionUrl: String) {
        if (UserGuestUtils.isUserGuest()) {
            UserGuestUtils.showDialogUserGuest(requireActivity())
        } else {
            val scheme = Scheme()
            scheme.navigation(requireContext(), actionUrl, object : GlobalSchemeListener, Scheme.InventorySchemeListener {
                override fun actionProfileFrame() {
                    inventorySchemeListener?.actionProfileFrame()
                }

                override fun actionInventory(categoryId: Int) {
                    inventorySchemeListener?.actionInventory(categoryId)
                }
            })
        }
    }

    /**
     * Any pending slide is removed before posting, so at most one runnable waits on the handler.
     * Each call restarts the 10-second wait from now. Example: a swipe at second 7 pushes the next
     * slide to second 17 after the swipe.
     */
    fun restartAutoBanner() {
        autoBannerRunnable?.let(handler::removeCallbacks)
        if (!autoBannerEnabled) return
        autoBannerRunnable?.let {
            handler.postDelayed(it, 10000L /*10sec*/)
        }
    }

    /**
     * A null or empty success list hides the indicator but leaves the pager, bannerCount and any
     * armed auto-slide as they were. Failure only stops the refresh spinner.
     */
    fun handleBannerResult(result: Result<List<BannerModel>>?) {
        when (result) {
            is ResultSuccess -> {
                val bannerList = result.item
                // This spinner is shared with the widget result, so whichever result arrives first
                // stops it.
                binding.swipeContainerMainFortune.isRefreshing = false

                if (bannerList.isNullOrEmpty()) {
                    incFeedBannerBinding.pageIndicatorBanner.gone()
                } else {
                    incFeedBannerBinding.pageIndicatorBanner.visibility = View.VISIBLE
                    bannerCount = bannerList.size
                    setupBannerView(bannerList)
                    setAutoBanner(bannerList)
                }
            }
            is ResultFailed -> {
                val error = result.failed
                binding.swipeContainerMainFortune.isRefreshing = false
            }
            is ResultLoading -> {
                binding.swipeContainerMainFortune.isRefreshing = true
            }
            else -> {
            }
        }
    }

    /**
     * Banner height comes from the smallest normalized ratio in the list, so the header is as tall
     * as the tallest banner needs. A ratio of 0 falls back to 16:9. Example: width 1080, ratio
     * 16/9 gives 1080 / 1.777… = 607.5, and roundToInt gives 608. Callers pass only non-empty
     * lists, since minOf throws on an empty one.
     */
    private fun setupBannerView(bannerList: List<BannerModel>) {
        val bannerAdapter = FeedBannerAdapter(requireContext(), object : FeedBannerAdapter.BannerListener {
            override fun onBannerItemClick(banner: BannerModel, position: Int) = onHandleBannerItemClick(banner)
        })

        val ratio = bannerList.minOf { it.getNormalizedAspectRatio() }
        val finalRatio = if (ratio == 0F) (16.0F / 9.0F) else ratio

        val width = UIHelper.getDisplayMetrics().widthPixels
        val height = width.div(finalRatio).roundToInt()
        binding.collapsingToolbar.run {
            val params = layoutParams as ViewGroup.MarginLayoutParams
            params.width = width
            params.height = height
            layoutParams = params
        }

        // The indicator is bound to the pager here, and setAutoBanner then replaces the pager's
        // page listeners.
        incFeedBannerBinding.viewPagerBanner.adapter = bannerAdapter
        incFeedBannerBinding.pageIndicatorBanner.setViewPager(incFeedBannerBinding.viewPagerBanner)
        bannerAdapter.setBannerList(bannerList)

        // The first page's view is recorded here at index 0, because the page listener is only
        // added later in setAutoBanner.
        if (bannerList.isNotEmpty()) {
            val item = bannerList.first()
            Trackers.getGaTracker()?.trackBannerViewEvent(item.id, "top", 0)
            observeBannerView(item.id)
        }
    }

    /**
     * Rewires the pager for a new banner list. Old page listeners are cleared first, so repeated
     * results do not stack listeners that each hold their own captured list. That also drops the
     * page indicator's own listener, so this listener moves the indicator's dots. Each auto-slide
     * moves the pager, which fires onPageSelected, which calls restartAutoBanner again. That makes
     * the slide a self-renewing 10-second loop. A manual swipe also goes through onPageSelected and
     * resets the timer.
     */
    private fun setAutoBanner(bannerList: List<BannerModel>) {
        incFeedBannerBinding.viewPagerBanner.clearOnPageChangeListeners()
        incFeedBannerBinding.viewPagerBanner.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                bannerPosition = position
                incFeedBannerBinding.pageIndicatorBanner.setSelection(position)
                // Indexes the list captured for this listener, which is the same list given to the
                // adapter by setupBannerView.
                val banner = bannerList[position]
                Trackers.getGaTracker()?.trackBannerViewEvent(banner.id, "top", position)
                observeBannerView(banner.id)
                restartAutoBanner()
            }
        })
        // Wraps around at the end. Example with 3 banners: position 0 → 1, 1 → 2, and 2 satisfies
        // 2 >= 3 - 1, so it goes back to 0. The animated move then fires onPageSelected, which
        // schedules the next slide.
        autoBannerRunnable = Runnable {
            val nextPosition = if (bannerPosition >= bannerCount - 1) 0 else bannerPosition + 1
            incFeedBannerBinding.viewPagerBanner.setCurrentItem(nextPosition, true)
        }
        // Enabled only after the runnable exists, so restartAutoBanner can post it.
        autoBannerEnabled = true
        restartAutoBanner()
    }

    /**
     * A success replaces the whole list: it clears the adapter, then adds the new items. A success
     * whose item is null returns before the spinner is stopped, leaving it spinning.
     */
    internal fun handleWidgetResult(result: Result<List<WidgetModel>>?) {
        when (result) {
            is ResultSuccess -> {
                val widgetList = result.item ?: return
                binding.swipeContainerMainFortune.isRefreshing = false
                widgetAdapter?.clearWidgetList()
                widgetAdapter?.addWidgetList(widgetList)
                // The increment runs in a coroutine on lifecycleScope, so it happens after this
                // call returns, not inline.
                lifecycleScope.launch {
                    requestCount++
                }

                // Save referral settings
                widgetList.firstOrNull { it.type == WidgetType.REFERRAL.toString() }?.let {
                    SharedPrefUtils.setReferralWidgetData(requireContext(), it)
                }
            }
            is ResultFailed -> {
                val error = result.failed
                binding.swipeContainerMainFortune.isRefreshing = false
                // Shows an error dialog chosen by the failure's error code, using this fragment's
                // disposable.
                GarvatoDialogController(requireContext()).showErrorDialogByErrorCode(
                    error,
                    disposable,
                    null,
                    null
                )
            }
            is ResultLoading -> {
                binding.swipeContainerMainFortune.isRefreshing = true
            }
            else -> {}
        }
    }

    /**
     * A true flag means that result is already on screen and its fetch is skipped. The adapter's
     * request list is cleared only when a new widget list is fetched.
     */
    internal fun requestData(widgetArgs: Boolean = false, bannerArgs: Boolean = false) {
        if (AppHelpers.isLoggedIn(GarvaToApplication.Companion)) {
            // Only logged-in users ask for the notification count.
            widgetViewModel.getNotificationModelObserve()
        }

        if (!widgetArgs) {
            widgetViewModel.getWidgetList()
            widgetAdapter?.clearRequestList()
        }

        if (!bannerArgs) {
            widgetViewModel.getBanner()
        }
    }

    /**
     * Restarts what onPause stopped: banner sliding inside the adapter and at the top, the live
     * row refresh and the popup queue. The card-of-the-day popup is enabled before
     * showPopupInQueue runs. The daily horoscope row is refreshed last.
     */
    override fun onResume() {
        super.onResume()

        autoBannerRunnable?.let(handler::removeCallbacks)
        // Hands the recycler view to the adapter so sliding banners inside the rows start again.
        widgetAdapter?.setIsStartSlideBanner(binding.recyclerViewFortune)
        restartAutoBanner()
        lifecycleScope.launch {
            widgetAdapter?.refreshWidgetLive()
        }
        popupQueueController?.resumeShow()

        // Enable the card-of-the-day popup when no notification time has been set yet
        if (SharedPrefUtils.getCardOfTheDayNotiTime(requireContext()) == null) {
            CardOfTheDayNotiController.enablePopupCardOfTheDay(requireContext(), true)
        }
        popupQueueController?.showPopupInQueue()
        widgetAdapter?.updateDailyHoro()
    }

    /**
     * Stops the in-row and top banner sliding and the popup queue before super.onPause.
     */
    override fun onPause() {
        widgetAdapter?.setIsStopSlideBanner()
        autoBannerRunnable?.let(handler::removeCallbacks)
        popupQueueController?.stopShow()
        super.onPause()
    }

    override fun onStart() {
        // Registering here and removing in onStop limits update calls to while the fragment is
        // started.
        AppWatcher.getInstance().addObserver(this)
        super.onStart()
    }

    override fun onStop() {
        AppWatcher.getInstance().deleteObserver(this)
        popupQueueController?.stopShow()
        // A running live preview is stopped whenever the fragment stops.
        if (binding.livePreview.isShowing()) {
            binding.livePreview.stopPreview()
        }
        super.onStop()
    }

    /**
     * Navigation happens only for a non-blank link, but the click is tracked and posted either
     * way. The index sent is bannerPosition, the page on screen.
     */
    private fun onHandleBannerItemClick(
        banner: BannerModel
    ) {
        val actionUrl = banner.linkUrl
        if (!actionUrl.isNullOrBlank()) {
            val scheme = Scheme()
            // Navigates with the activity's fragment manager and the fragment's disposable,
            // passing the activity's scheme listener.
            scheme.setFragmentManager(requireActivity().supportFragmentManager)
            scheme.setDisposable(disposable)
            scheme.navigation(requireActivity(), actionUrl, globalSchemeListener)
        }
        Trackers.getGaTracker()?.trackBannerClickEvent(banner.id, "top", bannerPosition)
        observeBannerClick(banner.id)
    }

    /**
     * One popup queue is created per fragment instance, on the parent fragment manager. Its
     * referral hook is the only caller of checkHasReferralCode. The live row's pages are collected
     * for the fragment's life, as its adapter is.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch { widgetCollectLatestCoroutine(this@WidgetHomeTabFragment) }
        popupQueueController = PopupQueueController(
            PopUpPageTag.HORO,
            requireContext(),
            parentFragmentManager,
            disposable
        ).apply {
            setPopupQueueOpenListener(object : PopupQueueOpenListener {
                override fun onOpenReferralDialog(tag: PopUpPageTag?, onCloseReferralDialog: () -> Unit) {
                    checkHasReferralCode(onCloseReferralDialog)
                }
            })
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Any other item falls through to the base class.
        if (item.itemId == R.id.action_search) {
            Trackers.getSearchTracker()?.trackSearchMenuClickEvent()
            val intent = Intent(activity, SearchActivity::class.java)
            startActivity(intent)
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Both casts use `as`, so an activity without either interface throws, and the exception is
     * rethrown with a clearer message. The inventory cast uses `as?` and may leave null.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            mainActivityListener = activity as MainActivityListener?
            globalSchemeListener = activity as GlobalSchemeListener?
            inventorySchemeListener = activity as? Scheme.InventorySchemeListener
        } catch (e: ClassCastException) {
            throw ClassCastException("Must implement GlobalSchemeListener and MainActivityListener")
        }
    }

    override fun registerActivityResultLaunchers() {
        // Any result from the live screen refreshes the live row, whatever its code.
        widgetLiveLauncher = registerForActivityResult(WidgetLiveActivityResult()) {
            widgetAdapter?.refreshWidgetLive()
        }
        // The tab reloads only when the opened activity returns RESULT_OK.
        startActivityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                requestData()
            }
        }
    }

    /**
     * Reads incCustomToolbar, so it depends on getToolBar having been called first.
     */
    override fun setUpActionbar(actionBar: ActionBar?) {
        super.setUpActionbar(actionBar)
        actionBar?.setHomeAsUpIndicator(R.drawable.ic_menu_white_24dp)
        incCustomToolbar.txtTitleToolbar.text = resources.getString(R.string.tab_widget)
    }

    /**
     * Besides returning the toolbar, this call stores the included toolbar binding that
     * setUpActionbar needs.
     */
    override fun getToolBar(view: View?): Toolbar? {
        return binding?.let {
            incCustomToolbar = it.incCustomToolbarCenterTitle
            incCustomToolbar.toolbar
        }
    }

    /**
     * The up button opens the drawer menu instead of navigating back.
     */
    override fun doActionUp() {
        mainActivityListener?.onOpenDrawerMenu()
    }

    /**
     * The notification item uses a custom action view, so its click is wired by hand here. The
     * status dot is kept for the count observer in attachObserver.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.app_menu_new, menu)
        val itemMenuNotification = menu.findItem(R.id.action_notification)
        val actionView = itemMenuNotification?.actionView
        notificationStatusImage = actionView?.findViewById(R.id.img_notification_status)
        actionView?.findViewById<ConstraintLayout>(R.id.btn_notification)?.setOnClickListener {
            startActivity(Intent(requireContext(), MainNotificationActivity::class.java))
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Ignores anything that is not an AppWatchMessage, and does nothing while canModifyView is
     * false.
     */
    override fun update(observable: java.util.Observable, data: Any) {
        if (data !is AppWatchMessage) return
        if (!canModifyView) return

        // Codes 0 and 9 reload the tab, code 11 scrolls the list back to the top
        when (data.messageCode) {
            0, 9 -> requestData()
            11 -> {
                // Checks again that the fragment is attached and has a view before touching the
                // binding.
                if (!isDetached && isAdded && view != null && context != null && activity != null) {
                    binding.recyclerViewFortune.run {
                        smoothScrollToPosition(0)
                        // A one-shot listener: the first time scrolling settles, it expands the
                        // app bar with animation and removes itself.
                        addOnScrollListener(object : RecyclerView.OnScrollListener() {
                            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                                    binding.appBar.setExpanded(true, true)
                                    recyclerView.removeOnScrollListener(this)
                                }
                            }
                        })
                        binding.recyclerViewFortune.smoothScrollToPosition(0)
                    }
                }
            }
        }
    }

    /**
     * Order matters: guests are stopped first, then users without a verified email. A live row
     * that is not live opens without asking for any permission.
     */
    override fun onWidgetLiveSelected(widgetLiveData: WidgetLiveData) {
        if (UserGuestUtils.isUserGuest()) {
            UserGuestUtils.showDialogUserGuest(requireActivity())
            return
        }
        if (!VerifyEmailController(requireContext(), disposable)
                .checkIsEmailVerify(true, FeatureVerifyEmailType.LiveBroadcast)
        ) {
            return
        }
        if (widgetLiveData.status != LiveStatus.Live) {
            widgetLiveLauncher.launch(widgetLiveData.liveModel)
            return
        }
        // A room that is live needs microphone and camera access, plus Bluetooth connect on
        // Android 12 and later. If any permission is denied, nothing happens.
        val list = mutableListOf(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            list.add(Manifest.permission.BLUETOOTH_CONNECT)
        }
        RxPermissions(requireActivity())
            .request(*list.toTypedArray())
            .subscribe { granted ->
                if (granted) {
                    widgetLiveLauncher.launch(widgetLiveData.liveModel)
                }
            }
    }

    /**
     * Inner class so each callback can use the fragment's context, disposable, ViewModel and
     * launchers.
     */
    inner class WidgetListenerImpl : WidgetListener {
        override fun onCampaignClick(campaignModel: CampaignWidgetUiData, widgetModel: WidgetModel?) {
            Trackers.getCampaignTracker()?.trackWidgetCampaignClickEvent(
                widgetModel?.id,
                campaignModel.id.toString(),
                widgetModel?.actionUrl,
                widgetModel?.layout
            )
            // Opens the campaign by id alone; the widget fields are used only for tracking.
            val intent = Intent(requireContext(), CampaignDetailActivity::class.java).apply {
                putExtra("campaign_id", campaignModel.id)
            }
            startActivity(intent)
        }

        override fun onFollowClick(
            userId: Int,
            nickname: String,
            listener: FollowStatusCallBack
        ) {
            followUser(userId, nickname, listener)
        }

        /**
         * Before navigating, service URLs can be forced to popular sort. This happens only when
         * the URL contains "service" and the build flag is on. An existing sortby value is
         * replaced, otherwise the parameter is appended with & or ?. Example:
         * "/service/list?sortby=new&page=2" becomes "/service/list?sortby=popular&page=2", and
         * "/service/list" becomes "/service/list?sortby=popular". A null URL is passed through
         * unchanged.
         */
        override fun onHotMenuSelected(
            position: Int,
            widgetModel: WidgetHotMenuItem
        ) {
            Trackers.getGaTracker()?.trackWidgetMenuItemClickEvent(widgetModel.title, position)
            val scheme = Scheme()
            scheme.setDisposable(disposable)
            scheme.setFragmentManager(requireActivity().supportFragmentManager)

            val sortCondition = "sortby=popular"
            var url = widgetModel.actionUrl
            if (url?.contains("service") == true) {
                if (BuildConfig.FORCE_SORT_SERVICES_BY_POPULARITY) {
                    val hasQuery = url.contains("?")
                    url = if (url.contains("sortby")) {
                        // Matches "sortby=" and its word value plus an optional trailing &, and
                        // puts that & back through $1 so the following parameters stay joined.
                        val regex = Regex("sortby=\\w+(&?)")
                        regex.replace(url, "sortby=popular$1")
                    } else if (hasQuery) {
                        "$url&$sortCondition"
                    } else {
                        "$url?$sortCondition"
                    }
                }
            }

            scheme.navigation(requireContext(), url, globalSchemeListener)
        }

        override fun onQaFlashSaleClick(
            widgetId: String,
            serviceFlashSaleModel: WidgetServiceFlashSaleModel
        ) {
            Trackers.getFlashSaleTracker()?.trackServiceFlashSaleClickEvent(widgetId, serviceFlashSaleModel)
            val intent = Intent(requireContext(), QaServiceDetailActivity::class.java)
            // The service id may be null when the sale has no service.
            intent.putExtra("service_id", serviceFlashSaleModel.service?.id)
            startActivity(intent)
        }

        override fun onQaFlashSaleMoreClick(widgetModel: WidgetModel) {
            Trackers.getFlashSaleTracker()?.trackWidgetFlashSaleMoreClickEvent()
            val flashSaleIntent = Intent(requireContext(), FlashSaleServiceListActivity::class.java)
            startActivity(flashSaleIntent)
        }

        override fun onQaFlashSaleRequest(listener: WidgetHomeAdapter.WidgetRequest) {
            requestWidgetFlashSaleList(listener)
        }

        override fun onRequestDailyHoroscope(widgetRequestInterface: WidgetHomeAdapter.WidgetRequest) {
            observeMeDailyHoroscope(widgetRequestInterface)
        }

        override fun onRequestVillageRanking(
            period: VillagePeriodOption,
            listener: WidgetHomeAdapter.WidgetRequest
        ) {
            // Launched on lifecycleScope, so the fetch is cancelled when the fragment is
            // destroyed.
            lifecycleScope.launch {
                fetchTopVillages(period, listener)
            }
        }

        /**
         * A null model does nothing. On the TH store, a known day of birth opens the daily
         * horoscope screen directly. Without one, the controller asks for the birth date, and both
         * of its outcomes refresh the row and report finish with the same model. Other stores use
         * the old birthday dialog, which only reports finish.
         */
        override fun onSeeMoreDailyHoroClicked(
            dailyHoroModel: DailyHoroscopeWidgetModel?,
            widgetRequestInterface: WidgetHomeAdapter.WidgetRequest
        ) {
            dailyHoroModel?.apply {
                val gaTracker = Trackers.getGaTracker()
                if (gaTracker != null) {
                    gaTracker.trackWidgetDailyHoroClickEvent(requireContext(), this)
                }
                if (UIHelper.isThStore(requireContext())) {
                    if (dailyHoroModel.dayOfBirth != null) {
                        val intent = Intent(activity, DailyHoroActivity::class.java)
                        intent.putExtra("DAILY_HOROSCOPE", this)
                        intent.putExtra("DAY_OF_BIRTH", dailyHoroModel.dayOfBirth ?: -1)
                        startActivity(intent)
                    } else {
                        DailyHoroWidgetController.Builder(context!!)
                            .disposable(disposable)
                            .setListener(object : DailyHoroWidgetController.DailyHoroListener {
                                override fun onOpenDailyHoroscope(userPrivateModel: UserPrivateModel) {
                                    widgetAdapter?.updateDailyHoro()
                                    widgetRequestInterface.onRequestDailyHoroscopeFinish(dailyHoroModel)
                                }

                                override fun onSetBirthDateFinish() {
                                    widgetAdapter?.updateDailyHoro()
                                    widgetRequestInterface.onRequestDailyHoroscopeFinish(dailyHoroModel)
                                }
                            })
                            .build()
                    }
                } else {
                    OldDailyHoroDialog.Builder(context!!)
                        .disposable(disposable)
                        .setBirthdayListener(object : OldDailyHoroDialog.SetBirthdayListener {
                            override fun onSetFinish() {
                                widgetRequestInterface.onRequestDailyHoroscopeFinish(dailyHoroModel)
                            }
                        })
                        .build()
                }
            }
        }

        override fun onSeeMoreLotteryClicked() {
            Trackers.getGaTracker()?.trackWidgetLotteryClickEvent()
            val lotteryIntent = Intent(activity, LotteryActivity::class.java)
            startActivity(lotteryIntent)
        }

        override fun onSeeMoreTopTeller(widgetModel: WidgetModel) {
            Trackers.getGaTracker()?.trackWidgetMoreClickEvent(widgetModel)
            activity?.let {
                // Opens the teller list with the all-period, top-sort and all-filter options as
                // localized strings.
                val intent = Intent(it, TellerCategoriesActivity::class.java)
                intent.putExtra("filter_period", FilterPeriod.ALL.toLanguage(it))
                intent.putExtra("teller_sort", TellerSort.TOP.toLanguage(it))
                intent.putExtra("teller_filter", TellerFilter.ALL.toLanguage(it))
                startActivity(intent)
            }
        }

        override fun onSeeMoreVillageRankingClick(period: VillagePeriodOption) {
            Trackers.getGaTracker()?.trackRankingView(WidgetType.VILLAGE.toString())
            val intent = VillageRankingActivity.newIntent(requireContext(), period)
            startActivity(intent)
        }

        /**
         * The tracking event depends on the widget type: lottery and ranking-like types have their
         * own events, horoscope sends none, and all other types send the generic more-click.
         * Navigation then follows actionUrl with the parent fragment manager and no scheme
         * listener.
         */
        override fun onSeeMoreWidget(widgetModel: WidgetModel) {
            val actionUrl = widgetModel.actionUrl

            when (widgetModel.type) {
                WidgetType.LOTTO.toString() -> {
                    Trackers.getGaTracker()?.trackWidgetLotteryClickEvent()
                }
                WidgetType.HOROSCOPE.toString() -> {
                    // No tracking for the horoscope widget
                }
                WidgetType.TELLER_RANKING.toString(),
                WidgetType.USER.toString(),
                WidgetType.CAMPAIGN.toString(),
                WidgetType.VILLAGE.toString() -> {
                    Trackers.getGaTracker()?.trackRankingView(widgetModel.type)
                }
                else -> {
                    Trackers.getGaTracker()?.trackWidgetMoreClickEvent(widgetModel)
                }
            }

            context?.let {
                val scheme = Scheme()
                scheme.setDisposable(disposable)
                scheme.setFragmentManager(parentFragmentManager).navigation(it, actionUrl, null)
            }
        }

        override fun onShareDailyHoroClick(dailyHoroModel: DailyHoroModel) {
            activity?.let {
                // Shares the horoscope by its id as text through the share menu popup.
                ShareHelper(it, ShareType.DAILY_HORO)
                    .setShareContent(dailyHoroModel.id.toString())
                    .showMenuPopup()
            }
        }

        override fun onShowDialogForUserGuest() {
            UserGuestUtils.showDialogUserGuest(requireActivity())
        }

        /**
         * Row banners are tracked with the position tag and index given by the row, unlike the top
         * pager, which always uses "top".
         */
        override fun onTagBannerClick(
            bannerId: Int,
            bannerPos: String,
            bannerIndex: Int
        ) {
            Trackers.getGaTracker()?.trackBannerClickEvent(bannerId, bannerPos, bannerIndex)
            observeBannerClick(bannerId)
        }

        override fun onTagBannerView(
            bannerId: Int,
            bannerPos: String,
            bannerIndex: Int
        ) {
            Trackers.getGaTracker()?.trackBannerViewEvent(bannerId, bannerPos, bannerIndex)
            // As with the top banners, the view is posted only for logged-in users.
            observeBannerView(bannerId)
        }

        /**
         * A teller with no live session opens their profile. A teller in a live session needs the
         * live permissions first; once they are granted, goLive runs its guest and hub-connection
         * checks.
         */
        override fun onTopTellerItemClicked(
            widgetModel: WidgetModel,
            widgetSuggestTellerModel: WidgetSuggestTellerModel
        ) {
            Trackers.getGaTracker()?.trackWidgetTellerClickEvent(
                widgetModel,
                widgetSuggestTellerModel
            )
            val liveSessionId = widgetSuggestTellerModel.liveSessionId

            if (liveSessionId == null) {
                val intent = Intent(activity, UserProfileFeedActivity::class.java)
                intent.putExtra("user_id", widgetSuggestTellerModel.userId)
                startActivity(intent)
            } else {
                val requireActivity = requireActivity()
                val list = mutableListOf(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    list.add(Manifest.permission.BLUETOOTH_CONNECT)
                }
                RxPermissions(requireActivity)
                    .request(*list.toTypedArray())
                    .subscribe { granted ->
                        if (granted) {
                            goLive(liveSessionId)
                        }
                    }
            }
        }

        override fun onVillageRankingItemClick(view: VillageTopRankFlagView) {
            val rank = view.rank
            // The tapped flag's rank is turned into a village by the ViewModel, which looks it up
            // from its loaded ranking.
            val village = widgetViewModel.getVillageFromRank(rank)
            val intent = VillageDetailActivity.newIntent(requireContext(), village)
            startActivity(intent)
        }

        override fun onWidgetArticleItemsClick(
            widgetModel: WidgetModel?,
            articleItemsModel: WidgetArticleItemsModel?
        ) {
            // Null items are ignored; tracking also needs the widget model, but navigation does
            // not.
            if (articleItemsModel != null) {
                if (widgetModel != null) {
                    Trackers.getGaTracker()
                        ?.trackWidgetArticleClickEvent(widgetModel, articleItemsModel)
                }
                val intent = Intent(activity, ArticleDetailActivity::class.java)
                intent.putExtra("article_id", articleItemsModel.id)
                startActivity(intent)
            }
        }

        override fun onWidgetBannerItemsClick(widgetBannerItemsModel: WidgetBannerItemsModel?) {
            val activity = requireActivity()
            // A null item returns before any navigation or logging.
            if (widgetBannerItemsModel == null) {
                return
            }
            AdLog.e("Widget action", widgetBannerItemsModel.actionUrl)
            val scheme = Scheme()
            scheme.setFragmentManager(activity.supportFragmentManager)
            scheme.setDisposable(disposable)
            scheme.navigation(activity, widgetBannerItemsModel.actionUrl, globalSchemeListener)
        }

        override fun onWidgetCardOfTheDayClick() {
            Trackers.getGaTracker()?.trackWidgetMenuDailyCardClickEvent()
            val parentFragmentManager = parentFragmentManager
            val newFragment = CardOfTheDayDialogFragment()
            // Shown on the parent fragment manager, like the popup queue.
            newFragment.show(parentFragmentManager, "CardOfTheDayDialogFrag")
        }

        override fun onWidgetLinkItemsClick(linkItemsModel: WidgetLinkItemModel?) {
            activity?.let {
                val scheme = Scheme()
                scheme.setDisposable(disposable)
                // Navigation runs even for a null model (with a null URL). Only tracking is
                // skipped for null.
                scheme.navigation(it, linkItemsModel?.actionUrl, null)
                if (linkItemsModel != null) {
                    Trackers.getGaTracker()?.trackWidgetLinkClickEvent(linkItemsModel)
                }
            }
        }

        /**
         * The click is tracked even when a guest gets the guest dialog instead.
         */
        override fun onWidgetPackageClick(actionUrl: String) {
            widgetPackageClick(actionUrl)
            Trackers.getReferralTracker()?.trackWidgetDiscountPackageClickEvent()
        }

        override fun onWidgetPhoneNumberClick() {
            Trackers.getGaTracker()?.trackWidgetMenuPhoneClickEvent()
            val phoneNumberIntent = Intent(activity, PhoneNumberActivity::class.java)
            startActivity(phoneNumberIntent)
        }

        override fun onWidgetQuizItemsClick(
            widgetModel: WidgetModel?,
            quizItemsModel: WidgetQuizItemsModel?
        ) {
            if (quizItemsModel != null) {
                if (widgetModel != null) {
                    Trackers.getGaTracker()?.trackWidgetQuizClickEvent(widgetModel, quizItemsModel)
                }
                val intent = Intent(activity, QuizLandingActivity::class.java)
                intent.putExtra("key_quiz_id", quizItemsModel.id)
                startActivity(intent)
            }
        }

        override fun onWidgetReferralClick(actionUrl: String) {
            if (UserGuestUtils.isUserGuest()) {
                UserGuestUtils.showDialogUserGuest(requireActivity())
            } else {
                val scheme = Scheme()
                scheme.setDisposable(disposable)
                scheme.navigation(requireContext(), actionUrl, null)
            }
            // As with packages, the click is tracked for guests too.
            Trackers.getReferralTracker()?.trackWidgetReferralClickEvent()
        }

        override fun onWidgetSeamsiClick() {
            Trackers.getGaTracker()?.trackWidgetMenuChineseStickClickEvent()
            val chineseStickIntent = Intent(activity, ChineseStickActivity::class.java)
            startActivity(chineseStickIntent)
        }

        override fun onWidgetSeeMoreTellerRanking(widgetModel: WidgetModel) {
            Trackers.getGaTracker()?.trackWidgetMoreClickEvent(widgetModel)
            val tellerRanking = Intent(activity, TellerMonthlyRankingActivity::class.java)
            startActivity(tellerRanking)
        }

        override fun onWidgetServiceItemsClick(
            widgetModel: WidgetModel?,
            serviceItemsModel: WidgetServiceItemsModel?
        ) {
            if (serviceItemsModel != null) {
                if (widgetModel != null) {
                    Trackers.getGaTracker()
                        ?.trackWidgetServiceClickEvent(widgetModel, serviceItemsModel)
                }
                val intent = Intent(activity, QaServiceDetailActivity::class.java)
                intent.putExtra("service_id", serviceItemsModel.id)
                // Marks the service screen as opened from a widget.
                intent.putExtra("reference", "widget")
                startActivity(intent)
            }
        }

        override fun onWidgetTellerRankingItemsClick(
            widgetModel: WidgetModel?,
            userItemsModel: WidgetUserItemsModel?
        ) {
            if (userItemsModel != null) {
                if (widgetModel != null) {
                    Trackers.getGaTracker()
                        ?.trackWidgetTellerClickEvent(widgetModel, userItemsModel)
                }
                // Ranking items send the username along with the id; plain user items below send
                // only the id.
                val intent = Intent(activity, UserProfileFeedActivity::class.java)
                intent.putExtra("username", userItemsModel.username)
                intent.putExtra("user_id", userItemsModel.id)
                startActivity(intent)
            }
        }

        override fun onWidgetUserItemsClick(
            widgetModel: WidgetModel?,
            userItemsModel: WidgetUserItemsModel?
        ) {
            if (userItemsModel != null) {
                if (widgetModel != null) {
                    Trackers.getGaTracker()
                        ?.trackWidgetTellerClickEvent(widgetModel, userItemsModel)
                }
                val intent = Intent(activity, UserProfileFeedActivity::class.java)
                intent.putExtra("user_id", userItemsModel.id)
                startActivity(intent)
            }
        }

        override fun onWidgetYipseeClick() {
            Trackers.getGaTracker()?.trackWidgetMenuTarotClickEvent()
            val tarotIntent = Intent(activity, TarotReadingActivity::class.java)
            // Opens tarot reading at position 0.
            tarotIntent.putExtra("position", 0)
            startActivity(tarotIntent)
        }

        override fun onWmyHoroClicked(horoscopeType: HoroscopeType) {
            val horoscopeIntent = Intent(activity, HoroscopeActivity::class.java)
            // Passes the horoscope type's value, not the enum itself.
            horoscopeIntent.putExtra("horoscope_type", horoscopeType.value)
            startActivity(horoscopeIntent)
        }
    }
}
