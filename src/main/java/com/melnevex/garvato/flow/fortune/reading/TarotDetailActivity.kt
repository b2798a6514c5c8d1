/*
 * Shows the details of the cards from a tarot reading and recommendations below them. onCreate
 * copies the reading, start position and deck map from the intent extras, and init builds a
 * ViewPager of cards from them. Each page selection rewrites one shared detail panel through
 * handleInfo and dims the neighbouring cards. init also starts two banner ads, an interstitial and
 * two recommendation requests for a footer list. Each banner or recommendation result clears its
 * loading flag and calls onFinishedLoadingData, which pops in the scroll-to-bottom button once
 * none are pending; interstitial outcomes navigate according to two public flags.
 */
package com.melnevex.garvato.flow.fortune.reading

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import android.animation.Animator
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.ads.AdRequest
import com.melnevex.garvato.ads.AdSize
import com.melnevex.garvato.ads.BannerAd
import com.melnevex.garvato.ads.InterstitialAd
import com.melnevex.garvato.databinding.ActivityTarotDetailBinding
import com.melnevex.garvato.databinding.CardCategoriesViewBinding
import io.reactivex.subjects.BehaviorSubject
import com.melnevex.garvato.analytic.Trackers
import com.melnevex.garvato.base.GarvatoActivity
import com.melnevex.garvato.base.MainActivity
import com.melnevex.garvato.extension.gone
import com.melnevex.garvato.extension.visible
import com.melnevex.garvato.flow.article.ArticleDetailActivity
import com.melnevex.garvato.flow.article.adapter.FooterRecommendAdapter
import com.melnevex.garvato.flow.fortune.reading.adapter.TarotCardDetailPagerAdapter
import com.melnevex.garvato.flow.fortune.reading.adapter.TarotKeywordGridAdapter
import com.melnevex.garvato.flow.fortune.reading.model.MapTarotDeckList
import com.melnevex.garvato.flow.fortune.reading.model.TarotModel
import com.melnevex.garvato.flow.fortune.reading.model.TarotReadingModel
import com.melnevex.garvato.flow.fortune.servicefilter.view.ServiceFilterListActivity
import com.melnevex.garvato.flow.home.ArticleCategoryActivity
import com.melnevex.garvato.flow.home.TellerCategoriesActivity
import com.melnevex.garvato.flow.horobox.model.qa.ShortServiceModel
import com.melnevex.garvato.flow.qaservice.QaServiceDetailActivity
import com.melnevex.garvato.flow.userprofile.activity.MyArticleActivity
import com.melnevex.garvato.flow.userprofile.activity.QaServiceActivity
import com.melnevex.garvato.flow.userprofile.activity.UserProfileFeedActivity
import com.melnevex.garvato.flow.userprofile.listener.FollowStatusCallBack
import com.melnevex.garvato.helper.DialogHelper
import com.melnevex.garvato.helper.ImageLoaderHelper
import com.melnevex.garvato.helper.UIHelper
import com.melnevex.garvato.services.model.ShortUserModel
import com.melnevex.garvato.services.model.enums.FilterPeriod
import com.melnevex.garvato.services.model.enums.ServicesPriceFilter
import com.melnevex.garvato.services.model.enums.ServicesSort
import com.melnevex.garvato.services.model.enums.TellerFilter
import com.melnevex.garvato.services.model.enums.TellerSort
import com.melnevex.garvato.utils.EnvConfig
import com.melnevex.garvato.utils.UserGuestUtils
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.text.trimEnd
import okhttp3.Response
import unnamed.ActivityDelayedRunnable
import unnamed.BannerAdFactory
import unnamed.BannerAdProvider
import unnamed.LazyFactory
import unnamed.ScrollChangedListener
import unnamed.ServiceFactory
import unnamed.SwitchingCallbackListener
import unnamed.TarotDetailBindingProvider
import unnamed.TarotDetailCallback
import unnamed.TarotDetailClickListener

/**
 * Screen state is filled in two steps: onCreate sets readingModel, startPosition and tarotDeckMap
 * before calling super.onCreate, and init builds the card list and every view from those fields.
 */
class TarotDetailActivity : GarvatoActivity() {
    /**
     * Both banners are created lazily and first touched in init, where each gets its size, unit id
     * and callback before loadAd is called.
     */
    private val bannerAd1: Lazy<BannerAd> = LazyFactory.lazy(BannerAdFactory)
    private val bannerAd2 = lazy(BannerAdProvider)
    val interstitialAd = lazy { InterstitialAd.create() }
    /**
     * Receives true from the interstitial's onAdLoaded; as a BehaviorSubject it replays its latest
     * value to any subscriber that arrives later.
     */
    val interstitialAdLoadSubject: Lazy<BehaviorSubject<Boolean>> = LazyFactory.lazy(ServiceFactory.FALSE_SUBJECT)
    internal val binding: ActivityTarotDetailBinding by LazyFactory.lazy(TarotDetailBindingProvider(0, this))
    /**
     * cardCategoriesBinding fills the suit panel and minorCategoriesBinding the court panel; both
     * share one binding type, so handleInfo writes the same image and three text fields in each.
     */
    private val cardCategoriesBinding: CardCategoriesViewBinding by LazyFactory.lazy(TarotDetailBindingProvider(1, this))
    private val minorCategoriesBinding: CardCategoriesViewBinding by LazyFactory.lazy(TarotDetailBindingProvider(2, this))
    /**
     * Built in init from tarotDeckMap's values; its indices are the pager positions used by the
     * tag lookups and by categoryPositionList.
     */
    private lateinit var tarotModelList: ArrayList<TarotModel>
    private lateinit var pagerAdapter: TarotCardDetailPagerAdapter

    // Page change listener
    internal val pageChangeListener = object : androidx.viewpager.widget.ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {
            // While dragging, only the current card stays fully opaque
            if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                // Tag lookups expect each page view to be tagged with its Int position; a view
                // that is not found is skipped by the safe call.
                val currentViewPagerCardPosition = binding.viewPagerCard.currentItem
                for (index in tarotModelList.indices) {
                    val cardItemView = binding.viewPagerCard.findViewWithTag<View>(index)
                    cardItemView?.alpha = if (index == currentViewPagerCardPosition) 1f else 0.3f
                }
            }
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        }

        // Worked example with three cards and page 1 selected: view 1 goes to alpha 1, views 0 and
        // 2 go to 0.3, and the detail panel shows card 1.
        override fun onPageSelected(currentPosition: Int) {
            // The size check guards only the analytics call; handleInfo and the tag lookups below
            // run for whatever position the pager reports.
            if (currentPosition < tarotModelList.size) {
                val tarotModel = tarotModelList[currentPosition]
                Trackers.getGaTracker()
                    ?.trackTarotReadingDetailViewEvent(tarotModel.id, tarotModel.name)
            }

            handleInfo(pagerAdapter.getItem(currentPosition), currentPosition)

            val currentView = binding.viewPagerCard.findViewWithTag<View>(currentPosition)
            val lastPosition = tarotModelList.size - 1
            currentView?.alpha = 1f
            if (currentPosition - 1 >= 0) {
                val leftCardItemView = binding.viewPagerCard.findViewWithTag<View>(currentPosition - 1)
                leftCardItemView?.alpha = 0.3f
            }
            // The last card has no right neighbour to dim; with a single card, position 0 still
            // passes through the second clause, finds no view for tag 1 and does nothing.
            if (currentPosition + 1 <= lastPosition || currentPosition == 0) {
                val rightCardItemView = binding.viewPagerCard.findViewWithTag<View>(currentPosition + 1)
                rightCardItemView?.alpha = 0.3f
            }
        }
    }

    /**
     * Whether the ad loads or fails, the first banner stops counting as pending; its container is
     * shown only when an ad arrived, and either outcome rechecks whether the scroll button may
     * appear.
     */
    private val bannerAda1Callback = object : BannerAd.AdCallback {
        override fun onAdFailedToLoad(errorCode: Int) {
            bannerAd1Loading = false
            binding.bannerAdContainer1.gone()
            onFinishedLoadingData()
        }

        override fun onAdLoaded() {
            bannerAd1Loading = false
            binding.bannerAdContainer1.visible()
            onFinishedLoadingData()
        }

        override fun onAdClosed() {}
    }
    /**
     * An opened article reports its result to TarotDetailCallback; the launcher is registered as a
     * field initialiser because the Activity Result API requires registration before the activity
     * is started.
     */
    private val articleLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        TarotDetailCallback(this, 1)
    )
    /**
     * Mirrors the first banner's callback for the second container and its own loading flag.
     */
    private val bannerAda2Callback = object : BannerAd.AdCallback {
        override fun onAdFailedToLoad(errorCode: Int) {
            bannerAd2Loading = false
            binding.bannerAdContainer2.gone()
            onFinishedLoadingData()
        }

        override fun onAdLoaded() {
            bannerAd2Loading = false
            binding.bannerAdContainer2.visible()
            onFinishedLoadingData()
        }

        override fun onAdClosed() {}
    }
    /**
     * Created in init; nullable, so the Rx callbacks reach it through safe calls.
     */
    private var footerAdapter: FooterRecommendAdapter? = null

    /**
     * Follows the user through the app's user context on an io thread and reports to the adapter's
     * callback on the main thread. A response yields a tracking event and true; an error yields
     * false and an error dialog.
     */
    private fun followUser(userId: Int, nickname: String, callback: FollowStatusCallBack) {
        GarvaToApplication.getInstance().appContext.userContext.followUser(userId, 0)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Response> {
                override fun onError(e: Throwable) {
                    callback.onFollowStatus(false)
                    DialogHelper.showErrorDialog(
                        this@TarotDetailActivity,
                        e,
                        null
                    )
                }

                // Registers the subscription with the inherited disposable collection.
                override fun onSubscribe(d: Disposable) {
                    disposable.add(d)
                }

                override fun onNext(response: Response) {
                    Trackers.getGaTracker()?.trackUserFollowEvent(userId, nickname)
                    callback.onFollowStatus(true)
                }

                override fun onComplete() {}
            })
    }

    // Banner refer variable
    private var bannerAd1Loading = false
    /**
     * These four flags are the inputs of onFinishedLoadingData. The banner flags are set true just
     * before loadAd, and the two recommendation flags are set true in their onSubscribe.
     */
    private var bannerAd2Loading = false

    // Recommendation
    private var servicesLoading = false
    private var tellersLoading = false

    /**
     * Guards the scroll-to-bottom button's show and hide animations; the two listener classes
     * below clear it when an animation ends or is cancelled.
     */
    val isScrollButtonAnimating = AtomicBoolean(false)

    // Card List
    private var readingModel: TarotReadingModel? = null
    /**
     * The pager page opened first; it stays 0 when the extra is absent.
     */
    var startPosition = 0

    /**
     * Read by every interstitial callback. launchMainOnAdClose is checked first, so the main
     * screen wins if both flags are true; if neither is set, a failed or dismissed ad triggers no
     * navigation.
     */
    var launchMainOnAdClose = false
    var restartOnAdClose = false
    /**
     * Replaced in onCreate by the deck map from the extras; if the extra is missing, the map stays
     * empty and the pager has no cards.
     */
    private var tarotDeckMap = hashMapOf<Int, TarotModel>()

    /**
     * Rewrites the single shared detail panel for the card at position. When readingModel is set,
     * categoryPositionList must be non-null and have an entry at position, otherwise the !! or the
     * index access throws.
     */
    private fun handleInfo(
        tarotModel: TarotModel,
        position: Int
    ) {
        readingModel?.let { readingModel ->
            val tarotPositionModel = readingModel.categoryPositionList!![position]
            // The position is shown one-based: position 2 with a position named X becomes the
            // position_at string followed by " 3: X".
            binding.txtCardPositionTitle.text = String.format("%s", "${resources.getString(R.string.position_at)} ${position + 1}: ${tarotPositionModel.name}")
            binding.txtCardPositionDetail.text = tarotPositionModel.description
        }
        binding.txtTitleCard.text = tarotModel.name
        // meaningType selects which meaning text is shown. A null readingModel, a null type or any
        // unlisted value falls back to the general meaning, and a missing meanings object leaves
        // the text null.
        binding.txtCardDetail.text = when (readingModel?.meaningType) {
            "general" -> tarotModel.meanings?.general?.trimEnd(*charArrayOf())
            "love" -> tarotModel.meanings?.love?.trimEnd(*charArrayOf())
            "day" -> tarotModel.meanings?.day?.trimEnd(*charArrayOf())
            else -> tarotModel.meanings?.general?.trimEnd(*charArrayOf())
        }
        // INVISIBLE rather than GONE keeps the label's space, so the layout does not shift between
        // upright and reversed cards.
        binding.txtCardReversed.visibility = if (tarotModel.isReversed) View.VISIBLE else View.INVISIBLE
        binding.txtCardReversed.text = resources.getString(R.string.card_reversed)
        // A new keyword adapter and layout manager are attached on every selection, so no keywords
        // from the previous card remain.
        val adapter = TarotKeywordGridAdapter(this)
        // Keywords wrap inside the page's scroll view, so the grid itself must not scroll
        val keywordLayoutManager = object : FlexboxLayoutManager(this, FlexDirection.ROW) {
            override fun canScrollVertically(): Boolean = false
        }.apply {
            // Rows of keyword chips are centred horizontally.
            justifyContent = JustifyContent.CENTER
        }
        binding.recyclerViewKeyword.layoutManager = keywordLayoutManager
        binding.recyclerViewKeyword.adapter = adapter
        tarotModel.keywordsList?.let { adapter.addKeywordsList(it) }
        // The suit and court panels are decided independently, so a card can show one, both or
        // neither.
        if (tarotModel.tarotSuitModel != null) {
            binding.groupCardCategoriesMajor.visibility = View.VISIBLE
            ImageLoaderHelper.load(
                this,
                cardCategoriesBinding.imgCardCategories,
                tarotModel.tarotSuitModel?.imageUrl ?: ""
            )
            cardCategoriesBinding.txtCategoriesName.text = tarotModel.tarotSuitModel?.name
            cardCategoriesBinding.txtCategoriesElement.text = tarotModel.tarotSuitModel?.element
            cardCategoriesBinding.txtCardMeaning.text = tarotModel.tarotSuitModel?.description
            // Only the four listed suit ids recolour the element text; any other id leaves
            // whatever colour the reused view already had.
            when(tarotModel.tarotSuitModel?.id) {
                "swords" -> cardCategoriesBinding.txtCategoriesElement.setTextColor(
                    ContextCompat.getColor(this, R.color.swords_color))
                "cups" -> cardCategoriesBinding.txtCategoriesElement.setTextColor(
                    ContextCompat.getColor(this, R.color.cups_color))
                "wands" -> cardCategoriesBinding.txtCategoriesElement.setTextColor(
                    ContextCompat.getColor(this, R.color.wands_color))
                "pentacles" -> cardCategoriesBinding.txtCategoriesElement.setTextColor(
                    ContextCompat.getColor(this, R.color.pentacles_color))
            }
        } else {
            binding.groupCardCategoriesMajor.visibility = View.GONE
        }
        if (tarotModel.tarotCourtModel != null) {
            binding.groupCardCategoriesMinor.visibility = View.VISIBLE
            ImageLoaderHelper.load(
                this,
                minorCategoriesBinding.imgCardCategories,
                tarotModel.tarotCourtModel?.imageUrl
            )
            minorCategoriesBinding.txtCategoriesName.text = tarotModel.tarotCourtModel?.name
            // Court entries have no element, so the shared element field is cleared.
            minorCategoriesBinding.txtCategoriesElement.text = ""
            minorCategoriesBinding.txtCardMeaning.text = tarotModel.tarotCourtModel?.description
        } else {
            binding.groupCardCategoriesMinor.visibility = View.GONE
        }
    }

    /**
     * CLEAR_TOP removes the activities above an existing MainActivity in the task;
     * finishAfterTransition then closes this screen after any exit transition.
     */
    private fun launchMainActivity() {
        val intent = Intent(applicationContext, MainActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        }
        startActivity(intent)
        finishAfterTransition()
    }

    /**
     * Shows the scroll-to-bottom button after both banners and both recommendation requests have
     * finished, whether they succeeded or failed. For example, if the banners and services are
     * done but tellers are still loading, the call returns; the tellers onComplete then clears the
     * last flag, and the button scales from 0 to 1 over 250 ms. While the button is already
     * visible, later calls do nothing.
     */
    private fun onFinishedLoadingData() {
        if (
            !bannerAd1Loading &&
            !bannerAd2Loading &&
            !servicesLoading &&
            !tellersLoading &&
            binding.btnScrollToBottom.visibility != View.VISIBLE
        ) {
            // Scale is reset to 0 before the button becomes visible, so it grows from nothing
            // instead of flashing at full size.
            binding.btnScrollToBottom.scaleX = 0f
            binding.btnScrollToBottom.scaleY = 0f
            binding.btnScrollToBottom.visibility = View.VISIBLE
            binding.btnScrollToBottom.animate().apply {
                interpolator = AccelerateDecelerateInterpolator()
                duration = 250L
                scaleX(1f)
                scaleY(1f)
            }.start()
        }
    }

    /**
     * Same navigation pattern as launchMainActivity, but back to the reading screen.
     */
    private fun restartReading() {
        val intent = Intent(applicationContext, TarotReadingActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        }
        startActivity(intent)
        finishAfterTransition()
    }

    /**
     * Handed to the guest dialog, so a login started there reports back through
     * TarotDetailCallback.
     */
    private val loginLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        TarotDetailCallback(this, 0)
    )

    override fun getLayout(): View = binding.root

    override fun getToolBar(): Toolbar = binding.incToolbarMain.toolbar

    /**
     * Transparent system bars plus setDecorFitsSystemWindows(false) let the content draw behind
     * the bars; window insets are then delivered to the listener set on the root.
     */
    override fun init() {
        with (window) {
            statusBarColor = Color.TRANSPARENT
            navigationBarColor = Color.TRANSPARENT
        }
        WindowCompat.setDecorFitsSystemWindows(window, false)
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, SwitchingCallbackListener(this, 8))

        // The card order is the iteration order of the HashMap's values, and positions, tags and
        // categoryPositionList indices all follow this list.
        this.tarotModelList = ArrayList(tarotDeckMap.values)
        pagerAdapter = TarotCardDetailPagerAdapter(
            this,
            tarotModelList,
            TarotDetailCallback(this, 2)
        )
        binding.viewPagerCard.adapter = pagerAdapter

        // A 100 dp side padding with clipToPadding off lets the neighbouring cards peek in at both
        // edges, and the 10 dp page margin separates them.
        val pageTransformationSize = UIHelper.dpToPx(100)
        val pageMarginSize = UIHelper.dpToPx(10)

        // Config ViewPager
        binding.viewPagerCard.clipToPadding = false
        binding.viewPagerCard.setPadding(pageTransformationSize, 0, pageTransformationSize, 0)
        binding.viewPagerCard.pageMargin = pageMarginSize
        // Keeping every page attached lets findViewWithTag reach any card for dimming; ViewPager
        // raises a limit below 1, as with an empty deck, to 1.
        binding.viewPagerCard.offscreenPageLimit = tarotModelList.size

        // The listener is attached before currentItem is set, so a move to startPosition reaches
        // onPageSelected.
        binding.viewPagerCard.addOnPageChangeListener(pageChangeListener)
        binding.viewPagerCard.currentItem = startPosition
        binding.viewPagerCard.post(ActivityDelayedRunnable(this, 27))

        binding.btnAgain.setOnClickListener(TarotDetailClickListener(this, 0))
        binding.btnHome.setOnClickListener(TarotDetailClickListener(this, 1))

        binding.scrollView.viewTreeObserver.addOnScrollChangedListener(ScrollChangedListener(this, 2))
        binding.btnScrollToBottom.setOnClickListener(TarotDetailClickListener(this, 2))

        // Banner ad
        val ad1ContentHorizontalPadding = binding.bannerAdContainer1.paddingLeft + binding.bannerAdContainer1.paddingRight
        // Each banner's width is the screen width minus its container's horizontal padding; a 1080
        // px screen with 24 px on each side gives 1032 px.
        val ad2ContentHorizontalPadding = binding.bannerAdContainer2.paddingLeft + binding.bannerAdContainer2.paddingRight
        val screenWidth = resources.displayMetrics.widthPixels
        bannerAd1.value.run {
            adSize = AdSize.createShrinkableLargeBannerAdSize(
                this@TarotDetailActivity,
                screenWidth - ad1ContentHorizontalPadding)
            adUnitId = EnvConfig.getTarotResultBannerAdUnitId1(this@TarotDetailActivity)
            adCallback = bannerAda1Callback
        }
        bannerAd2.value.run {
            adSize = AdSize.createShrinkableMediumRectangleAdSize(
                this@TarotDetailActivity,
                screenWidth - ad2ContentHorizontalPadding)
            adUnitId = EnvConfig.getTarotResultBannerAdUnitId2(this@TarotDetailActivity)
            adCallback = bannerAda2Callback
        }
        binding.bannerAdContainer1.addView(bannerAd1.value.createView(this))
        binding.bannerAdContainer2.addView(bannerAd2.value.createView(this))

        // The flags go true before loadAd, so a callback that arrives quickly sets them false
        // afterwards rather than being overwritten.
        bannerAd1Loading = true
        bannerAd2Loading = true
        bannerAd1.value.loadAd(AdRequest.Builder().build())
        bannerAd2.value.loadAd(AdRequest.Builder().build())

        // Interstitial ad
        interstitialAd.value.let {
            // A successful load only notifies interstitialAdLoadSubject, while a failed load, a
            // failed show and a dismissal all go through the two navigation flags.
            it.adUnitId = EnvConfig.getTarotResultFullscreenAdUnitId(this)
            it.adLoadCallback = object : InterstitialAd.AdLoadCallback {
                override fun onAdFailedToLoad() {
                    if (launchMainOnAdClose) {
                        launchMainActivity()
                    } else if (restartOnAdClose) {
                        restartReading()
                    }
                }

                override fun onAdLoaded() {
                    interstitialAdLoadSubject.value.onNext(true)
                }
            }
            it.fullScreenContentCallback = object : InterstitialAd.FullScreenContentCallback {
                override fun onDismissed() {
                    if (launchMainOnAdClose) {
                        launchMainActivity()
                    } else if (restartOnAdClose) {
                        restartReading()
                    }
                }

                override fun onFailedToShow() {
                    if (launchMainOnAdClose) {
                        launchMainActivity()
                    } else if (restartOnAdClose) {
                        restartReading()
                    }
                }
            }
            it.load(this, AdRequest.Builder().build())
        }

        // Setup Recommendation
        footerAdapter = FooterRecommendAdapter(object : FooterRecommendAdapter.ArticleFooterListener {
            // The article opens through articleLauncher, so its result returns to this screen.
            override fun onArticleItemClick(articleId: Int) {
                val intent = Intent(this@TarotDetailActivity, ArticleDetailActivity::class.java)
                intent.putExtra("article_id", articleId)
                articleLauncher.launch(intent)
            }

            override fun onFollowClick(userId: Int, nickname: String, listener: FollowStatusCallBack) {
                followUser(userId, nickname, listener)
            }

            override fun onSeeMoreArticleByCategory(articleCategoryId: Int) {
                val intent = Intent(this@TarotDetailActivity, ArticleCategoryActivity::class.java)
                intent.putExtra("article_category_id", articleCategoryId)
                startActivity(intent)
            }

            override fun onSeeMoreRecommendService(
                serviceFilterPeriod: FilterPeriod,
                serviceSort: ServicesSort,
                servicePriceFilter: ServicesPriceFilter,
                serviceCategoryId: Int,
                keywordList: ArrayList<String>?
            ) {
                Trackers.getGaTracker()?.trackTarotServiceMoreClickEvent()
                val intent = Intent(this@TarotDetailActivity, ServiceFilterListActivity::class.java).apply {
                    putExtra("filter_period", serviceFilterPeriod.toString())
                    putExtra("service_sort", serviceSort.toString())
                    putExtra("service_filter_price", servicePriceFilter.toString())
                    putExtra("keyword", keywordList)
                    putExtra("service_desc", true)
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                startActivity(intent)
            }

            override fun onSeeMoreRecommendTeller(
                tellerSort: TellerSort,
                tellerFilter: TellerFilter,
                tellerFilterPeriod: FilterPeriod,
                tellerCategoryId: Int
            ) {
                Trackers.getGaTracker()?.trackTarotTellerMoreClickEvent()
                val intent = Intent(this@TarotDetailActivity, TellerCategoriesActivity::class.java).apply {
                    // The teller extras are the localised labels from toLanguage, unlike the
                    // service extras, which use toString.
                    putExtra("filter_period", tellerFilterPeriod.toLanguage(this@TarotDetailActivity))
                    putExtra("teller_sort", tellerSort.toLanguage(this@TarotDetailActivity))
                    putExtra("teller_filter", tellerFilter.toLanguage(this@TarotDetailActivity))
                }
                startActivity(intent)
            }

            override fun onSeeMoreRecommendArticle(userId: Int) {
            }

            override fun onSeeMoreUserArticle(userId: Int, userNickname: String) {
                val intent = Intent(this@TarotDetailActivity, MyArticleActivity::class.java).apply {
                    putExtra("user_id", userId)
                    putExtra("username", userNickname)
                }
                startActivity(intent)
            }

            override fun onSeeMoreUserService(userId: Int, userNickname: String) {
                val intent = Intent(this@TarotDetailActivity, QaServiceActivity::class.java).apply {
                    putExtra("user_id", userId)
                    putExtra("user_nickname", userNickname)
                    putExtra("reference", "tarot")
                }
                startActivity(intent)
            }

            override fun onServiceItemClick(servicesId: Int, serviceName: String?, ownerName: String?) {
                Trackers.getGaTracker()?.trackTarotServiceClickEvent(servicesId, serviceName, ownerName)
                val intent = Intent(this@TarotDetailActivity, QaServiceDetailActivity::class.java).apply {
                    putExtra("reference", "article")
                    putExtra("service_id", servicesId)
                }
                startActivity(intent)
            }

            override fun onShowDialogForUserGuest() {
                // Guests get a dialog tied to loginLauncher.
                UserGuestUtils.showDialogUserGuest(this@TarotDetailActivity, loginLauncher)
            }

            override fun onUserClicked(user: ShortUserModel) {
                Trackers.getGaTracker()?.trackTarotTellerClickEvent(user)
                val intent = Intent(this@TarotDetailActivity, UserProfileFeedActivity::class.java).apply {
                    putExtra("user_id", user.userId)
                }
                startActivity(intent)
            }
        })
        val layoutManager = LinearLayoutManager(this)
        binding.recyclerViewRecommend.run {
            this.layoutManager = layoutManager
            this.adapter = footerAdapter
        }
        // Recommend service
        val serviceLovedList = ArrayList<String>()
        // The same WEEKLY, TOP and NOT_FREE values and the same empty keyword list are later
        // handed to the adapter in setServiceFilter.
        GarvaToApplication.getInstance().appContext.userContext.getServicesList(
            FilterPeriod.WEEKLY,
            ServicesSort.TOP,
            ServicesPriceFilter.NOT_FREE,
            true,
            5,
            0,
            serviceLovedList,
            null)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<List<ShortServiceModel>> {
                // Completion and error both clear servicesLoading, so a failed request still lets
                // the scroll button appear.
                override fun onComplete() {
                    servicesLoading = false
                    onFinishedLoadingData()
                }

                override fun onError(e: Throwable) {
                    servicesLoading = false
                    onFinishedLoadingData()
                }

                override fun onSubscribe(d: Disposable) {
                    servicesLoading = true
                    disposable.add(d)
                }

                // Each emitted list sets the footer to a transparent background and inverted text,
                // then appends the services.
                override fun onNext(serviceModelList: List<ShortServiceModel>) {
                    footerAdapter?.setBackgroundColor(R.color.transparent)
                    footerAdapter?.setInvertColorText()
                    footerAdapter?.setServiceFilter(
                        FilterPeriod.WEEKLY,
                        ServicesSort.TOP,
                        ServicesPriceFilter.NOT_FREE,
                        0, serviceLovedList)
                    footerAdapter?.addServicesRecommendModelList(serviceModelList)
                }

            })

        requestRecommendTeller()

        Trackers.getGaTracker()?.trackTarotReadingViewEvent(readingModel)
    }

    /**
     * Teller counterpart of the services request: it drives tellersLoading the same way and fills
     * the teller section of the same footer.
     */
    fun requestRecommendTeller() {
        GarvaToApplication.getInstance().appContext.userContext.getTeller(
            TellerSort.TOP,
            TellerFilter.ALL,
            FilterPeriod.ALL,
            0, 5, 0)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<List<ShortUserModel>> {
                override fun onError(e: Throwable) {
                    tellersLoading = false
                    onFinishedLoadingData()
                }

                override fun onSubscribe(d: Disposable) {
                    tellersLoading = true
                    disposable.add(d)
                }

                override fun onNext(userModelList: List<ShortUserModel>) {
                    footerAdapter?.setBackgroundColor(R.color.transparent)
                    footerAdapter?.setInvertColorText()
                    footerAdapter?.setTellerFilter(
                        TellerSort.TOP,
                        TellerFilter.ALL,
                        FilterPeriod.ALL, 0)
                    footerAdapter?.addTellerRecommend(userModelList)
                }

                override fun onComplete() {
                    tellersLoading = false
                    onFinishedLoadingData()
                }
            })
    }

    /**
     * The transition override and the extras are handled before super.onCreate, so the fields init
     * reads are set before the base class's setup runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Apply new animation
        @Suppress("DEPRECATION")
        overridePendingTransition(0, android.R.anim.fade_out)

        intent?.let {
            readingModel = it.getParcelableExtra("tarot_reading_model")
            startPosition = it.getIntExtra("tarot_reading_position", 0)
            val cardDeckList = it.getParcelableExtra<MapTarotDeckList>("tarot_deck_list")
            if (cardDeckList != null && cardDeckList.mapTarotDeck != null) {
                // The !! restates the null check just above; the deck map from the extras replaces
                // the empty default.
                tarotDeckMap = cardDeckList.mapTarotDeck!!
            }
        }

        super.onCreate(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        // Reported on every start, including returns from screens launched here.
        GarvaToApplication.getInstance().firebaseAnalytics.setCurrentScreen(this, "tarot_reading", null)
    }

    override fun setUpActionbar(actionBar: ActionBar?) {
        super.setUpActionbar(actionBar)
        // No up arrow, matching the ignored back press.
        actionBar?.setDisplayHomeAsUpEnabled(false)
        binding.incToolbarMain.txtTitleToolbar.text = resources.getString(R.string.card_meaning_activity_title)
    }

    /**
     * Back is consumed without calling super, so the system back action does not finish this
     * screen.
     */
    override fun onBackPressed() {}

    // Ends the hide animation of the scroll-to-bottom button by removing it from the layout
    class ScrollButtonHideListener(private val activity: TarotDetailActivity) : Animator.AnimatorListener {
        /**
         * A cancelled hide only clears the flag; the button stays in the layout.
         */
        override fun onAnimationCancel(animation: Animator) {
            activity.isScrollButtonAnimating.set(false)
        }

        /**
         * Once the hide finishes, the button is removed; onFinishedLoadingData treats GONE as not
         * visible.
         */
        override fun onAnimationEnd(animation: Animator) {
            activity.isScrollButtonAnimating.set(false)
            activity.binding.btnScrollToBottom.gone()
        }

        override fun onAnimationRepeat(animation: Animator) {}

        override fun onAnimationStart(animation: Animator) {}
    }

    // Shows the scroll-to-bottom button as soon as its show animation starts
    class ScrollButtonShowListener(private val activity: TarotDetailActivity) : Animator.AnimatorListener {
        override fun onAnimationCancel(animation: Animator) {
            activity.isScrollButtonAnimating.set(false)
        }

        override fun onAnimationEnd(animation: Animator) {
            activity.isScrollButtonAnimating.set(false)
        }

        /**
         * Made visible at the start, so the show animation is seen from its first frame.
         */
        override fun onAnimationStart(animation: Animator) {
            activity.binding.btnScrollToBottom.visible()
        }

        override fun onAnimationRepeat(animation: Animator) {}
    }

    companion object {
        const val defaultCode: Int = 0
    }
}
