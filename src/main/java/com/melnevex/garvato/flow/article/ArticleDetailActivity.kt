/*
 * Shows one article: it fetches a short summary by id, then either asks a guest to log in, shows
 * the paywall, or loads the full article into a WebView. The entry is requestShortArticlesById,
 * which bindView calls first and pull-to-refresh or edit results call again. Its observer leads
 * into checkConditionByUserType, and the full-article path goes through requestArticlesById and
 * the other request methods. Each call runs on the io scheduler and delivers to a dedicated
 * observer on the main thread, which writes results back into the public fields and adapters. The
 * articleRequested flag decides whether going back reports RESULT_OK, which lets a chain of nested
 * article screens close together.
 */
package com.melnevex.garvato.flow.article

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.analytic.Trackers
import com.melnevex.garvato.base.GarvatoActivityV2
import com.melnevex.garvato.base.AppWatcher
import com.melnevex.garvato.base.LottieFullScreenLoading
import com.melnevex.garvato.custom.view.WebViewFullScreenClient
import com.melnevex.garvato.databinding.ActivityArticleDetailBinding
import com.melnevex.garvato.flow.article.adapter.FooterRecommendAdapter
import com.melnevex.garvato.flow.article.dialog.ArticleMenuBottomSheetDialog
import com.melnevex.garvato.flow.article.model.ArticleByIdModel
import com.melnevex.garvato.flow.article.model.ArticleModel
import com.melnevex.garvato.flow.article.model.ShortArticleModel
import com.melnevex.garvato.flow.block.BlockUserViewModel
import com.melnevex.garvato.flow.fortune.servicefilter.view.ServiceFilterListActivity
import com.melnevex.garvato.flow.home.ArticleCategoryActivity
import com.melnevex.garvato.flow.home.TellerCategoriesActivity
import com.melnevex.garvato.flow.home.adapter.TagDisplayAdapter
import com.melnevex.garvato.flow.home.adapter.TagListener
import com.melnevex.garvato.flow.key.model.PointModel
import com.melnevex.garvato.flow.portune.model.ResultCoinBalance
import com.melnevex.garvato.flow.qaservice.QaServiceDetailActivity
import com.melnevex.garvato.flow.search.view.SearchActivity
import com.melnevex.garvato.flow.userprofile.activity.MyArticleActivity
import com.melnevex.garvato.flow.userprofile.activity.UserProfileFeedActivity
import com.melnevex.garvato.flow.userprofile.listener.FollowStatusCallBack
import com.melnevex.garvato.helper.ShareHelper
import com.melnevex.garvato.helper.UIHelper
import com.melnevex.garvato.services.model.ShortUserModel
import com.melnevex.garvato.services.model.enums.FilterPeriod
import com.melnevex.garvato.services.model.enums.ProductType
import com.melnevex.garvato.services.model.enums.ServicesPriceFilter
import com.melnevex.garvato.services.model.enums.ServicesSort
import com.melnevex.garvato.services.model.enums.ShareType
import com.melnevex.garvato.services.model.enums.TabMenuProfileType
import com.melnevex.garvato.services.model.enums.TellerFilter
import com.melnevex.garvato.services.model.enums.TellerSort
import com.melnevex.garvato.utils.SharedPrefUtils
import com.melnevex.garvato.utils.UserGuestUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlin.Lazy
import kotlin.LazyThreadSafetyMode
import kotlin.jvm.internal.Ref
import org.koin.androidx.viewmodel.ext.android.getViewModel
import unnamed.AppUtils2
import unnamed.CallbackDispatcher2

/**
 * Display Article detail screen
 *
 */

class ArticleDetailActivity : GarvatoActivityV2() {
    /**
     * Set up in bindView; it shows the article's tags and opens a search for any tag that is
     * tapped.
     */
    lateinit var mTagAdapter: TagDisplayAdapter
    /**
     * Read from shared preferences in onCreate, before the base class runs its setup.
     */
    var pointDisabled: Boolean = false
    var footerAdapter: FooterRecommendAdapter? = null
    /**
     * Full article model, null until loaded. Sharing does nothing while it is null, and
     * loadSuggestion falls back to category 0.
     */
    var article: ArticleByIdModel? = null
    /**
     * Id taken from the "article_id" extra. It is 0 when the extra is missing, and every request
     * for this screen is made with it.
     */
    var articleId: Int = 0
    /**
     * Renames the JVM getter so this property does not collide with the platform's
     * Activity.getUserId().
     */
    @get:JvmName("getUserIdProperty") // android-all makes Activity.getUserId() public
    var userId: Int = 0
    /**
     * Set to true as soon as the full article is requested, even if that request later fails.
     * onBackPressed reads it to choose the result code.
     */
    var articleRequested: Boolean = false
    /**
     * Summary model handed to the "more" bottom sheet. It may still be null if the menu is opened
     * before the summary arrives.
     */
    var shortArticle: ShortArticleModel? = null
    var coinBalance : ResultCoinBalance? = null
    var pointBalance: PointModel? = null
    /**
     * Mirrors whether the shimmer placeholder is showing, so onPause and onResume can stop and
     * restart its animation.
     */
    var loading: Boolean = false
    /**
     * Kept after shareContent so onActivityResult can forward results to its callbackManager.
     */
    var shareHelper: ShareHelper? = null
    var firstRequest: Boolean = false
    var mCreateNickName: String? = null

    /**
     * Inflated on first access. The NONE mode has no locking, so this must only be touched from
     * the main thread.
     */
    private val bindingLazy: Lazy<ActivityArticleDetailBinding> = lazy(LazyThreadSafetyMode.NONE) {
        ActivityArticleDetailBinding.inflate(layoutInflater)
    }
    val loadingView = LottieFullScreenLoading.newInstance(false)

    /**
     * The view model is resolved through Koin on first use rather than at construction.
     */
    private val blockUserViewModelLazy: Lazy<BlockUserViewModel> =
        lazy(LazyThreadSafetyMode.NONE) { getViewModel<BlockUserViewModel>() }
    val blockUserViewModel: BlockUserViewModel get() = blockUserViewModelLazy.value

    override fun getLayout(): View = binding.root
    override fun getToolBar(): Toolbar = binding.includeToolbar.toolbar
    val binding: ActivityArticleDetailBinding get() = bindingLazy.value

    override fun attachObserver() {}

    /**
     * Page size of 6, used for the user-article and recommended-article requests in
     * loadSuggestion.
     */
    private val pageSize = 6
    /**
     * Must be registered at construction time. When the login screen returns RESULT_OK, the
     * activity is recreated, so the whole flow restarts as a logged-in user.
     */
    val loginLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            recreate()
        }
    }

    /**
     * Request codes. On REQ_DEEP_LINK_ARTICLE an OK result closes this screen too;
     * REQ_EDIT_ARTICLE and REQ_UPDATE_ARTICLE make onActivityResult reload the summary.
     */
    companion object {
        private const val REQ_DEEP_LINK_ARTICLE = 431
        private const val REQ_EDIT_ARTICLE = 432
        private const val REQ_UPDATE_ARTICLE = 433
    }

    /**
     * Callback that receives the coin and point balances together once both are known.
     */
    interface UserBalanceListener {
        fun onRequestUserBalanceFinish(resultCoinBalance: ResultCoinBalance, resultPointBalance: PointModel)
    }

    /**
     * articleId and pointDisabled are assigned before super.onCreate, so any setup the base class
     * runs during onCreate already sees them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Try to get data form extras
        intent?.let {
            articleId = it.getIntExtra("article_id", 0)
        }

        pointDisabled = SharedPrefUtils.getConfigDisablePoint(this)
        super.onCreate(savedInstanceState)
    }

    /**
     * Starts the summary request first, then wires the WebView, the tag list and the footer list.
     * The request is asynchronous, so its result arrives after this setup has finished.
     */
    @SuppressLint("SetJavaScriptEnabled")
    override fun bindView() {
        requestShortArticlesById(articleId)

        // Pull-to-refresh restarts the same entry request. While refreshing, showLoading leaves
        // the content visible and no extra view count is sent.
        binding.swipeRefreshLayout.setOnRefreshListener { requestShortArticlesById(articleId) }

        /**
         * *** START WEBVIEW ***
         */
        // Support zoom control.
        binding.webview.settings.displayZoomControls = true
        // Built-in zoom together with displayZoomControls gives pinch zoom plus the on-screen zoom
        // buttons.
        binding.webview.settings.builtInZoomControls = true
        binding.webview.settings.javaScriptEnabled = true

        // Support fullscreen video.
        binding.webview.webChromeClient = WebViewFullScreenClient(
            binding.rootWebView,
            binding.contentWebView,
            object : WebViewFullScreenClient.WebViewFullScreenListener {
                // Entering fullscreen video: it adds the fullscreen and keep-screen-on flags, dims
                // the system bars and lets the sensor rotate the screen.
                override fun onWebViewFullscreen() {
                    this@ArticleDetailActivity.window.apply {
                        attributes = attributes.also {
                            // Both flags are ORed into the existing ones, so any other window
                            // flags stay as they were.
                            it.flags = it.flags or (WindowManager.LayoutParams.FLAG_FULLSCREEN or WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                        }
                        val view: View = decorView
                        view.systemUiVisibility = (View.SYSTEM_UI_FLAG_LOW_PROFILE)
                    }
                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
                }

                @SuppressLint("SourceLockedOrientationActivity")
                override fun onWebViewHide() {
                    this@ArticleDetailActivity.window.apply {
                        attributes = attributes.also {
                            // Each flag is cleared with an AND against its inverted bit, so the
                            // other window flags are kept.
                            it.flags = it.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN.inv()
                            it.flags = it.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON.inv()
                        }
                        val view: View = decorView
                        view.systemUiVisibility = (View.SYSTEM_UI_FLAG_VISIBLE)
                    }
                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                }
            })

        // Mutable holders shared with the WebView client, so the client can keep a page start time
        // and a redirect URL across its callbacks.
        val pageStartTime = Ref.LongRef()
        val redirectUrl = Ref.ObjectRef<String?>()
        redirectUrl.element = ""
        // Domain whitelist from remote config; it is passed to the WebView client with the holders
        // above.
        val whitelist = SharedPrefUtils.getRemoteConfigArticleDomainWhitelist(this)
        binding.webview.webViewClient = ArticleDetailWebViewClient(pageStartTime, redirectUrl, this, whitelist)
        /**
         * *** END WEBVIEW ***
         */

        /**
         * *** START RECYCLERVIEW ***
         */
        val flexboxLayoutManager = FlexboxLayoutManager(this)
        flexboxLayoutManager.flexDirection = FlexDirection.ROW
        flexboxLayoutManager.justifyContent = JustifyContent.FLEX_START
        binding.recyclerviewTag.layoutManager = flexboxLayoutManager
        binding.recyclerviewTag.setHasFixedSize(true)
        mTagAdapter = TagDisplayAdapter()
        mTagAdapter.listener(object : TagListener {
            override fun onTagClick(tag: String) {
                val intent = Intent(this@ArticleDetailActivity, SearchActivity::class.java)
                intent.putExtra("KEY_SEARCH", tag)
                startActivity(intent)
            }
        })
        binding.recyclerviewTag.adapter = mTagAdapter

        // The footer listener turns each tap on a recommendation into a screen start. Only the
        // article tap expects a result back.
        footerAdapter = FooterRecommendAdapter(object : FooterRecommendAdapter.ArticleFooterListener {
            override fun onArticleItemClick(articleId: Int) {
                // Opens another instance of this screen. If that child closes with RESULT_OK
                // because its full article was requested, onActivityResult backs out of this one
                // too. Example: A opens B, B loads its article, the user presses back, and A
                // closes after B.
                startActivityForResult(Intent(this@ArticleDetailActivity, ArticleDetailActivity::class.java)
                    .apply {
                        putExtra("article_id", articleId)
                    }, REQ_DEEP_LINK_ARTICLE)
            }

            override fun onFollowClick(
                userId: Int,
                nickname: String,
                listener: FollowStatusCallBack
            ) {
                // Forwards to followUser so the adapter's FollowStatusCallBack can be told the
                // outcome.
                followUser(userId, nickname, listener)
            }

            override fun onSeeMoreArticleByCategory(articleCategoryId: Int) {
                val intent = Intent(this@ArticleDetailActivity, ArticleCategoryActivity::class.java)
                intent.putExtra("article_category_id", articleCategoryId)
                startActivity(intent)
            }

            override fun onSeeMoreRecommendArticle(userId: Int) {
                val intent = Intent(this@ArticleDetailActivity, MyArticleActivity::class.java)
                intent.putExtra("IS_ARTICLE_RECOMMEND", true)
                startActivity(intent)
            }

            // The service enums are passed as their toString values, while the teller handler
            // below passes localized toLanguage strings.
            override fun onSeeMoreRecommendService(
                serviceFilterPeriod: FilterPeriod,
                serviceSort: ServicesSort,
                servicePriceFilter: ServicesPriceFilter,
                serviceCategoryId: Int,
                keywordList: ArrayList<String>?
            ) {
                val context = this@ArticleDetailActivity
                val intent = Intent(context, ServiceFilterListActivity::class.java)
                intent.putExtra("filter_period", serviceFilterPeriod.toString())
                intent.putExtra("service_sort", serviceSort.toString())
                intent.putExtra("service_filter_price", servicePriceFilter.toString())
                intent.putExtra("keyword", keywordList)
                intent.putExtra("service_desc", true)
                // NEW_TASK is added to this start only; the other footer starts do not use it.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }

            override fun onSeeMoreRecommendTeller(
                tellerSort: TellerSort,
                tellerFilter: TellerFilter,
                tellerFilterPeriod: FilterPeriod,
                tellerCategoryId: Int
            ) {
                val intent = Intent(this@ArticleDetailActivity, TellerCategoriesActivity::class.java)
                intent.putExtra("filter_period", tellerFilterPeriod.toLanguage(this@ArticleDetailActivity))
                intent.putExtra("teller_sort", tellerSort.toLanguage(this@ArticleDetailActivity))
                intent.putExtra("teller_filter", tellerFilter.toLanguage(this@ArticleDetailActivity))
                startActivity(intent)
            }

            override fun onSeeMoreUserArticle(userId: Int, userNickname: String) {
                val intent = Intent(this@ArticleDetailActivity, MyArticleActivity::class.java)
                intent.putExtra("user_id", userId)
                intent.putExtra("username", userNickname)
                startActivity(intent)
            }

            override fun onSeeMoreUserService(userId: Int, userNickname: String) {
                val intent = Intent(this@ArticleDetailActivity, UserProfileFeedActivity::class.java)
                intent.putExtra("user_id", userId)
                intent.putExtra("user_nickname", userNickname)
                // Opens the profile feed with its service tab selected.
                intent.putExtra("DEFAULT_TAB", TabMenuProfileType.SERVICE)
                startActivity(intent)
            }

            override fun onServiceItemClick(servicesId: Int, serviceName: String?, ownerName: String?) {
                val intent = Intent(this@ArticleDetailActivity, QaServiceDetailActivity::class.java)
                // Tags the service screen with "article" as the place it was opened from.
                intent.putExtra("reference", "article")
                intent.putExtra("service_id", servicesId)
                startActivity(intent)
            }

            override fun onShowDialogForUserGuest() {
                UserGuestUtils.showDialogUserGuest(this@ArticleDetailActivity)
            }

            override fun onUserClicked(user: ShortUserModel) {
                val intent = Intent(this@ArticleDetailActivity, UserProfileFeedActivity::class.java)
                intent.putExtra("user_id", user.userId)
                startActivity(intent)
            }

        })
        val linearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.recyclerviewService.layoutManager = linearLayoutManager
        binding.recyclerviewService.adapter = footerAdapter

        /**
         * *** END RECYCLERVIEW ***
         */

    }

    /**
     * Guests are asked to log in for priced articles, unpaid priced articles show the paywall,
     * everything else loads the full article.
     */
    fun checkConditionByUserType(model: ShortArticleModel, price: Int, isOwner: Boolean, articleId: Int) {
        if (UserGuestUtils.isUserGuest() && model.price > 0) {
            // The login launcher is passed so a successful login recreates the screen; finish() is
            // passed as the dialog's callback.
            UserGuestUtils.showDialogUserGuest(this, loginLauncher) { finish() }
        } else if (price != 0 && !model.paid && !isOwner) {
            Trackers.gaTracker?.trackArticlePaywallShowEvent()
            // Falls back to creator id 0 when the summary has no creator.
            val creatorId = model.creator?.userId ?: 0
            val payArticleListener = PayArticleBalanceListener(this, model, price)
            val user = GarvaToApplication.activeUser.user
            // With no active user, nothing happens on this branch, so no paywall or article
            // appears.
            if (user != null) {
                GarvaToApplication.instance.appContext.userContext
                    .checkAvailablePayment(user, creatorId, disposable, UserBalanceCheckingListener(this, payArticleListener))
            }
        } else {
            // Full load, together with the view count from the summary.
            requestArticlesById(articleId)
            binding.txtViewerCount.text = model.pageViews.toString()
            // Skipped during pull-to-refresh, so refreshing does not report another view. It sends
            // the field articleId rather than the argument.
            if (!binding.swipeRefreshLayout.isRefreshing) {
                GarvaToApplication.instance.appContext.userContext.sendArticlesCount(this.articleId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(SendViewerCountObserver(this))
            }
        }
    }

    /**
     * The observer receives the nickname and listener so it can report the follow result back to
     * the footer item that asked.
     */
    fun followUser(userId: Int, nickname: String, listener: FollowStatusCallBack) {
        GarvaToApplication.instance.appContext.userContext.followUser(userId, 0)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(FollowUserObserver(this, userId, nickname, listener))
    }

    /**
     * Starts up to four separate requests, each with its own observer, so the results can arrive
     * in any order. It relies on the userId field and on article's category; category 0 is used
     * when article is null.
     */
    fun loadSuggestion() {
        GarvaToApplication.instance.appContext.userContext
            .getUserServices(userId, ServicesSort.TOP.toString(), 0, 4)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(RequestUserServiceObserver(this))

        GarvaToApplication.instance.appContext.userContext.getUserArticles(userId, 0, pageSize)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(MeArticleObserver(this))

        // Six articles from the current category, with the "date" sort string.
        GarvaToApplication.instance.appContext.userContext
            .getArticles(null, article?.categoryId ?: 0, 0, 6, true, "date")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ArticleByCategoryObserver(this))

        // The recommended-article request runs only when UIHelper.isThStore is true, using the
        // signed-in user's id or 0.
        if (UIHelper.isThStore(this)) {
            val currentUserId = GarvaToApplication.activeUser.user?.userId ?: 0
            GarvaToApplication.instance.appContext.microServiceContext.getArticleRecommend(currentUserId, 0, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RecommendArticleObserver(this))
        }
    }

    /**
     * Drops the current article from the list and keeps at most five items.
     */
    fun removeDuplicateArticle(list: List<ArticleModel>): ArrayList<ArticleModel> {
        val articles = ArrayList<ArticleModel>()
        for (item in list) {
            if (item.id != articleId) {
                articles.add(item)
            }
        }
        if (articles.size > 5) {
            articles.removeAt(articles.lastIndex)
        }
        return articles
    }

    /**
     * Asks for four top services across all periods and all price ranges.
     */
    fun requestRecommendService() {
        GarvaToApplication.instance.appContext.userContext
            .getServicesList(FilterPeriod.ALL, ServicesSort.TOP, ServicesPriceFilter.ALL, true, 4, 0, null, null)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(RecommendServiceObserver(this))
    }

    /**
     * The observer keeps the id, the point flag, the dialog and the price so it can act on the
     * unlock result.
     */
    fun requestUnlockArticle(articleId: Int, usePoint: Boolean, dialog: Dialog, price: Int) {
        GarvaToApplication.instance.appContext.userContext.unlockArticles(articleId, usePoint)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(UnlockArticleObserver(this, articleId, usePoint, dialog, price))
    }

    /**
     * Shows the donate view for the ARTICLE product type along with the article's donation total.
     */
    fun setupDonateTellerButton(articleModel: ArticleByIdModel) {
        binding.donateTellerView.show(ProductType.ARTICLE, DonateTellerButtonListener(this, articleModel))
        binding.donateTellerView.setDonateSummary(articleModel.donateTotal)
    }

    /**
     * Does nothing while a pull-to-refresh is running, because the refresh spinner already shows
     * progress; the loading flag is left unchanged then too. Otherwise it swaps between the
     * shimmer placeholder and the content plus footer list.
     */
    fun showLoading(isLoading: Boolean) {
        if (!binding.swipeRefreshLayout.isRefreshing) {
            loading = isLoading
            if (isLoading) {
                binding.includeArticlePlaceholder.loadingView.startShimmer()
                binding.includeArticlePlaceholder.rootLoadingView.visibility = View.VISIBLE
                binding.contentView.visibility = View.GONE
                binding.recyclerviewService.visibility = View.GONE
            } else {
                binding.includeArticlePlaceholder.loadingView.stopShimmer()
                binding.includeArticlePlaceholder.rootLoadingView.visibility = View.GONE
                binding.contentView.visibility = View.VISIBLE
                binding.recyclerviewService.visibility = View.VISIBLE
            }
        }
    }

    /**
     * The flag is set before the request starts, so leaving the screen returns RESULT_OK even if
     * the request fails.
     */
    fun requestArticlesById(articleId: Int) {
        articleRequested = true
        GarvaToApplication.instance.appContext.userContext.getArticlesById(articleId, true)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ArticleByIdObserver(this))
    }

    /**
     * Entry point of the load flow. Its observer receives the id and continues into
     * checkConditionByUserType.
     */
    fun requestShortArticlesById(articleId: Int) {
        GarvaToApplication.instance.appContext.userContext.getShortArticlesById(articleId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ShortArticleObserver(this, articleId))
    }

    /**
     * A new ShareHelper is built on every share and stored in the field that onActivityResult
     * forwards to.
     */
    fun shareContent(articleModel: ArticleByIdModel) {
        shareHelper = ShareHelper(this, ShareType.ARTICLE).setShareContent(articleModel.id.toString())
            .addButtonActionListener(ShareContentListener(articleModel))
        shareHelper?.showMenuPopup()
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)

        // Forwards every result to the share helper's callback manager first, whatever the request
        // code.
        shareHelper?.callbackManager?.onActivityResult(requestCode, resultCode, data)

        when(requestCode) {
            REQ_DEEP_LINK_ARTICLE -> {
                if(resultCode == Activity.RESULT_OK) {
                    onBackPressed()
                }
            }
            // After an edit or update result, the summary is fetched again, which reruns the whole
            // load flow.
            REQ_EDIT_ARTICLE , REQ_UPDATE_ARTICLE -> requestShortArticlesById(articleId)
        }
    }

    /**
     * setResult must come before super.onBackPressed, because the result has to be set before the
     * activity finishes.
     */
    override fun onBackPressed() {
        if (articleRequested) {
            setResult(Activity.RESULT_OK)
        }
        super.onBackPressed()

        // Runs after the back handling with fixed arguments.
        AppUtils2.setWatchState(
            8,
            null,
            AppWatcher.getInstance()
        )
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.article_detail_activity_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.item_more -> {
                // The bottom sheet is built from the summary, which may still be null.
                val dialog = ArticleMenuBottomSheetDialog.create(shortArticle)
                dialog.onMenuItemClickListener = CallbackDispatcher2(25, this, dialog)
                dialog.show(supportFragmentManager)
                return true
            }
            R.id.item_share -> {
                // When the full article has not loaded yet, the tap is still consumed but nothing
                // is shared.
                article?.let {
                    shareContent(it)
                }
                return true
            }
            else -> {
                return super.onOptionsItemSelected(item)
            }
        }
    }

    /**
     * Uses a close icon in place of the usual up arrow.
     */
    override fun setUpActionbar(actionBar: ActionBar?) {
        super.setUpActionbar(actionBar)
        actionBar?.setDisplayHomeAsUpEnabled(true)
        actionBar?.setHomeAsUpIndicator(R.drawable.ic_close_white_24dp)
    }

    /**
     * The shimmer animation is stopped only while the placeholder is showing, and it is restarted
     * in onResume.
     */
    override fun onPause() {
        if (loading) binding.includeArticlePlaceholder.loadingView.stopShimmer()
        super.onPause()
    }


    override fun onResume() {
        if (loading) binding.includeArticlePlaceholder.loadingView.startShimmer()
        super.onResume()
    }

    /**
     * Reports "article" as the current screen to Firebase Analytics each time the screen starts.
     */
    override fun onStart() {
        super.onStart()
        GarvaToApplication.instance.firebaseAnalytics.setCurrentScreen(this, "article", null)
    }



}
