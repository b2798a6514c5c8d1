/*
 * Shows the meaning of a drawn fortune stick with a footer of recommended services and tellers,
 * and tells the caller how the user left. onCreate reads the stick number from the launching
 * intent, onStart loads its text through userContext into the title and detail views, and bindView
 * builds the footer adapter before starting the two recommendation requests that feed it. The exit
 * paths shown set RESULT_OK with a ChineseStickBackType under "fortune_stick_back_type": RETRY for
 * back and play-again, GO_TO_HOME for the close menu item and the home button. Every subscription
 * is added to the inherited disposable. getImageBitmap renders a separate share layout off screen
 * so ShareStickResultListener can save it as an image.
 */
package com.melnevex.garvato.flow.fortune.chinesestick

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.akexorcist.localizationactivity.core.LanguageSetting
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.analytic.Trackers
import com.melnevex.garvato.base.GarvatoActivityV2
import com.melnevex.garvato.base.AppWatchMessage
import com.melnevex.garvato.base.AppWatcher
import com.melnevex.garvato.databinding.ActivityChineseStickResultBinding
import com.melnevex.garvato.databinding.ShareChineseStickBinding
import com.melnevex.garvato.extension.autoTextSize
import com.melnevex.garvato.flow.article.ArticleDetailActivity
import com.melnevex.garvato.flow.article.adapter.FooterRecommendAdapter
import com.melnevex.garvato.flow.fortune.model.FortuneStickModel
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
import com.melnevex.garvato.helper.ShareHelper
import com.melnevex.garvato.helper.UIHelper
import com.melnevex.garvato.services.model.ShortUserModel
import com.melnevex.garvato.services.model.enums.AdLanguage
import com.melnevex.garvato.services.model.enums.FilterPeriod
import com.melnevex.garvato.services.model.enums.ServicesPriceFilter
import com.melnevex.garvato.services.model.enums.ServicesSort
import com.melnevex.garvato.services.model.enums.TellerFilter
import com.melnevex.garvato.services.model.enums.TellerSort
import com.melnevex.garvato.utils.UserGuestUtils
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import okhttp3.Response

class ChineseStickResultActivity : GarvatoActivityV2() {

    /**
     * Inflated on first use; getLayout returns its root, and every other method reaches its views
     * through this one binding.
     */
    private val binding by lazy { ActivityChineseStickResultBinding.inflate(layoutInflater) }

    /**
     * Null until setupRecycler runs; the safe calls elsewhere silently skip work if a response or
     * launcher result arrives before the adapter exists.
     */
    private var footerAdapter: FooterRecommendAdapter? = null
    /**
     * Filled from the "fortune_stick_number" extra in onCreate, 0 if the extra is missing; it is
     * the id sent to getFortuneStickById, the number in both titles and the value tracked on
     * share.
     */
    var stickNumber: Int = 0
    /**
     * Holds the last meaning loaded by requestMeaning; stays null until the first successful
     * response.
     */
    var fortuneStickModel: FortuneStickModel? = null
    /**
     * Used here only to forward activity results to its callbackManager for the Facebook share
     * flow; while it is null that forwarding is skipped.
     */
    var shareHelper: ShareHelper? = null

    /**
     * Registered as a property initializer because registerForActivityResult must be called before
     * the activity is started. It is handed to the guest dialog; only a result that carries data
     * redraws the footer, and the tellers are reloaded only when the user is no longer a guest.
     */
    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        it.data?.let {
            footerAdapter?.notifyDataSetChanged()
            if (!UserGuestUtils.isUserGuest())
                requestRecommendTeller()
        }
    }

    /**
     * Order matters: setupUI prepares the header and buttons, setupRecycler creates footerAdapter
     * and starts the services request, and only then are tellers requested, because their callback
     * writes into footerAdapter.
     */
    override fun bindView() {
        setupUI()
        setupRecycler()
        requestRecommendTeller()
    }

    override fun attachObserver() {
    }

    override fun getLayout(): View = binding.root

    /**
     * The title goes into the toolbar's own text view rather than the action bar title.
     */
    override fun setUpActionbar(actionBar: ActionBar?) {
        super.setUpActionbar(actionBar)
        actionBar?.setDisplayHomeAsUpEnabled(true)

        binding.toolbarView.txtTitleToolbar.text = resources.getString(R.string.chinese_stick)
    }

    override fun getToolBar(): Toolbar = binding.toolbarView.toolbar

    /**
     * Returning true makes the inflated close item visible.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.chinese_result_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Close ends the whole flow: GO_TO_HOME is reported to the caller, an AppWatcher state
            // message is posted and the screen finishes, matching the home button in setupUI.
            R.id.action_close -> {
                val intent = Intent().apply {
                    putExtra("fortune_stick_back_type", ChineseStickBackType.GO_TO_HOME)
                }

                setResult(Activity.RESULT_OK, intent)
                AppWatcher.getInstance().setState(AppWatchMessage(8, null))
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * stickNumber is read before super.onCreate, and the application's shake listener is started
     * first of all.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        GarvaToApplication.instance.startShakeListener()
        intent?.let { stickNumber = it.getIntExtra("fortune_stick_number", 0) }
        super.onCreate(savedInstanceState)
    }

    /**
     * requestMeaning runs on every start, so returning from another screen reloads the meaning and
     * shows the loading dialog again.
     */
    override fun onStart() {
        super.onStart()
        requestMeaning()
        GarvaToApplication.instance.firebaseAnalytics.setCurrentScreen(this, "fortune_sticks", null)
    }

    /**
     * A successful return from the footer's article detail is treated like back: onBackPressed
     * reports RETRY and closes this screen as well.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //Share facebook
        shareHelper?.callbackManager?.onActivityResult(requestCode, resultCode, data)
        // 431: returning from an article opened from the footer
        if (requestCode == 431 && resultCode == Activity.RESULT_OK)
            onBackPressed()
    }

    /**
     * setResult comes before super.onBackPressed because the default back handling finishes the
     * activity, and a result set after finishing is not delivered. The AppWatcher message is
     * posted after that.
     */
    override fun onBackPressed() {
        val intent = Intent().apply {
            putExtra("fortune_stick_back_type", ChineseStickBackType.RETRY)
        }

        setResult(Activity.RESULT_OK, intent)
        super.onBackPressed()
        AppWatcher.getInstance().setState(AppWatchMessage(8, null))
    }

    /**
     * The listener turns footer clicks into screen launches, some with tracking events; the list
     * then starts with the services request, whose filters must match what is stored in the
     * adapter.
     */
    private fun setupRecycler() {
        footerAdapter = FooterRecommendAdapter(object : FooterRecommendAdapter.ArticleFooterListener {
            override fun onSeeMoreRecommendTeller(
                tellerSort: TellerSort,
                tellerFilter: TellerFilter,
                tellerFilterPeriod: FilterPeriod,
                tellerCategoryId: Int
            ) {
                // Teller see-more passes the enums through toLanguage, while the services branch
                // below passes toString, so the receiving screens read different string forms.
                Trackers.gaTracker?.trackFortuneStickTellerMoreClickEvent()
                val intent = Intent(this@ChineseStickResultActivity, TellerCategoriesActivity::class.java)
                intent.putExtra("filter_period", tellerFilterPeriod.toLanguage(this@ChineseStickResultActivity))
                intent.putExtra("teller_sort", tellerSort.toLanguage(this@ChineseStickResultActivity))
                intent.putExtra("teller_filter", tellerFilter.toLanguage(this@ChineseStickResultActivity))
                startActivity(intent)
            }

            override fun onSeeMoreRecommendService(
                serviceFilterPeriod: FilterPeriod,
                serviceSort: ServicesSort,
                servicePriceFilter: ServicesPriceFilter,
                serviceCategoryId: Int,
                keywordList: ArrayList<String>?
            ) {
                Trackers.gaTracker?.trackFortuneStickServiceMoreClickEvent()
                val intent = Intent(this@ChineseStickResultActivity, ServiceFilterListActivity::class.java)
                intent.putExtra("filter_period", serviceFilterPeriod.toString())
                intent.putExtra("service_sort", serviceSort.toString())
                intent.putExtra("service_filter_price", servicePriceFilter.toString())
                intent.putExtra("keyword", keywordList)
                intent.putExtra("service_desc", true)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            }

            override fun onSeeMoreUserArticle(userId: Int, userNickname: String) {
                val intent = Intent(this@ChineseStickResultActivity, MyArticleActivity::class.java)
                intent.putExtra("user_id", userId)
                intent.putExtra("username", userNickname)
                startActivity(intent)
            }

            override fun onSeeMoreUserService(userId: Int, userNickname: String) {
                val intent = Intent(this@ChineseStickResultActivity, QaServiceActivity::class.java)
                intent.putExtra("user_id", userId)
                intent.putExtra("user_nickname", userNickname)
                intent.putExtra("reference", "chinese_stick")
                startActivity(intent)
            }

            override fun onSeeMoreArticleByCategory(categoryId: Int) {
                val intent = Intent(this@ChineseStickResultActivity, ArticleCategoryActivity::class.java)
                intent.putExtra("article_category_id", categoryId)
                startActivity(intent)
            }

            // Opened for result with code 431 so that onActivityResult can close this screen when
            // the article reports RESULT_OK.
            override fun onArticleItemClick(articleId: Int) {
                val intent = Intent(this@ChineseStickResultActivity, ArticleDetailActivity::class.java)
                intent.putExtra("article_id", articleId)
                startActivityForResult(intent, 431)
            }

            override fun onUserClicked(user: ShortUserModel) {
                Trackers.gaTracker?.trackFortuneStickTellerClickEvent(user)
                val intent = Intent(this@ChineseStickResultActivity, UserProfileFeedActivity::class.java)
                intent.putExtra("user_id", user.userId)
                startActivity(intent)
            }

            override fun onServiceItemClick(servicesId: Int, serviceName: String?, ownerName: String?) {
                Trackers.gaTracker?.trackFortuneStickServiceClickEvent(servicesId, serviceName, ownerName)
                val intent = Intent(this@ChineseStickResultActivity, QaServiceDetailActivity::class.java)
                intent.putExtra("reference", "chinese_stick")
                intent.putExtra("service_id", servicesId)
                startActivity(intent)
            }

            // Following runs in this activity; the adapter's callback gets the outcome through
            // followUser.
            override fun onFollowClick(
                userId: Int,
                nickname: String,
                listener: FollowStatusCallBack
            ) {
                followUser(userId, nickname, listener)
            }

            // Passing resultLauncher lets the screen refresh when the guest dialog's flow returns.
            override fun onShowDialogForUserGuest() {
                UserGuestUtils.showDialogUserGuest(this@ChineseStickResultActivity, resultLauncher)
            }

            override fun onSeeMoreRecommendArticle(userId: Int) {}

        })

        val layoutManager = LinearLayoutManager(this)
        binding.recyclerviewService.layoutManager = layoutManager
        binding.recyclerviewService.adapter = footerAdapter

        // The same empty list is sent with the request and stored by setServiceFilter, so the
        // adapter's see-more opens the service list with identical keywords.
        val keywordList = ArrayList<String>()
        // Period WEEKLY, sort TOP and price NOT_FREE are repeated in setServiceFilter in onNext;
        // change both together or see-more will show a different list from the footer.
        GarvaToApplication.instance.appContext.userContext.getServicesList(
            FilterPeriod.WEEKLY,
            ServicesSort.TOP,
            ServicesPriceFilter.NOT_FREE,
            true,
            5,
            0,
            keywordList,
            null
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<List<ShortServiceModel>> {
                override fun onComplete() {}

                override fun onSubscribe(d: Disposable) {
                    disposable.add(d)
                }

                // The filter is stored before the models are added, so the adapter already holds
                // the matching see-more settings when it receives the services.
                override fun onNext(serviceModelList: List<ShortServiceModel>) {
                    footerAdapter?.setServiceFilter(
                        FilterPeriod.WEEKLY,
                        ServicesSort.TOP,
                        ServicesPriceFilter.NOT_FREE,
                        0,
                        keywordList
                    )
                    footerAdapter?.addServicesRecommendModelList(serviceModelList)
                }

                override fun onError(e: Throwable) {

                }
            })
    }

    /**
     * Any emitted response counts as success: the follow is tracked and the callback gets true. An
     * error reports false to the callback and shows an error dialog, so the adapter can undo its
     * follow state.
     */
    private fun followUser(userId: Int, nickname: String, followStatusCallBack: FollowStatusCallBack) {
        GarvaToApplication.instance.appContext.userContext.followUser(userId, 0)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Response> {
                override fun onComplete() {}

                override fun onSubscribe(d: Disposable) {
                    disposable.add(d)
                }

                override fun onNext(response: Response) {
                    Trackers.gaTracker?.trackUserFollowEvent(userId, nickname)
                    followStatusCallBack.onFollowStatus(true)
                }

                override fun onError(e: Throwable) {
                    followStatusCallBack.onFollowStatus(false)
                    DialogHelper.showErrorDialog(this@ChineseStickResultActivity, e, null)
                }
            })
    }

    /**
     * Called from bindView and again from resultLauncher when the user is no longer a guest. TOP,
     * ALL and ALL are mirrored in setTellerFilter in onNext, so the teller see-more opens the same
     * list.
     */
    fun requestRecommendTeller() {
        GarvaToApplication.instance.appContext.userContext.getTeller(
            TellerSort.TOP,
            TellerFilter.ALL,
            FilterPeriod.ALL,
            0,
            5,
            0
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<List<ShortUserModel>> {
                override fun onComplete() {}

                override fun onSubscribe(d: Disposable) {
                    disposable.add(d)
                }

                override fun onNext(userModelList: List<ShortUserModel>) {
                    footerAdapter?.setTellerFilter(
                        TellerSort.TOP,
                        TellerFilter.ALL,
                        FilterPeriod.ALL,
                        0
                    )
                    footerAdapter?.addTellerRecommend(userModelList)
                }

                override fun onError(e: Throwable) {

                }
            })
    }

    /**
     * onSubscribe shows a white placeholder and the loading dialog; onNext hides both and fills
     * the views; onError hides the dialog and shows an error placeholder whose retry calls this
     * method again with the same stickNumber.
     */
    fun requestMeaning() {
        GarvaToApplication.instance.appContext.userContext.getFortuneStickById(stickNumber)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<FortuneStickModel> {
                override fun onComplete() {}

                override fun onSubscribe(d: Disposable) {
                    binding.placeHolderView.setPlaceholderBackgroundColor(R.color.white)
                    showLottieLoadingDialog()
                    disposable.add(d)
                }

                override fun onNext(chineseSticksModel: FortuneStickModel) {
                    binding.placeHolderView.hide(true)
                    dismissLottieLoadingDialog()
                    fortuneStickModel = chineseSticksModel
                    // With stickNumber 12 the title becomes the meaning_at string, a space, then
                    // 12; the %s format returns the built string unchanged.
                    binding.txtTitleResult.text = String.format("%s", "${resources.getString(R.string.meaning_at)} $stickNumber")
                    binding.txtResultDetail.text = chineseSticksModel.text
                }

                override fun onError(e: Throwable) {
                    dismissLottieLoadingDialog()
                    binding.placeHolderView.showErrorPlaceholder(e) {
                        requestMeaning()
                    }
                }
            })
    }

    /**
     * For Vietnamese the VN logo is shown 70 dp wide with a 10 dp top margin and no tint; for any
     * other language, or when no language is set, the default logo is 50 dp wide and tinted black.
     */
    private fun setupUI() {
        if (LanguageSetting.getLanguage(this)?.language == AdLanguage.VI.toString()) {
            val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            params.apply {
                params.width = UIHelper.dpToPx(70)
                topMargin = UIHelper.dpToPx(10)
            }
            binding.imgGarvatoLogo.layoutParams = params
            binding.imgGarvatoLogo.setImageResource(R.drawable.garvato_vn_logo)
        } else {
            val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            params.apply {
                params.width = UIHelper.dpToPx(50)
            }
            binding.imgGarvatoLogo.layoutParams = params

            binding.imgGarvatoLogo.setImageResource(R.drawable.garvato_logo)
            val color = ContextCompat.getColor(this, R.color.black)
            ImageViewCompat.setImageTintList(binding.imgGarvatoLogo, ColorStateList.valueOf(color))
        }
        binding.txtPlayAgain.autoTextSize()
        // Play again goes through onBackPressed so it reports RETRY exactly like the system back
        // button.
        binding.btnAgain.setOnClickListener { onBackPressed() }
        // Same exit as the close menu item: GO_TO_HOME, an AppWatcher message, then finish.
        binding.btnHome.setOnClickListener {
            val intent = Intent().apply {
                putExtra("fortune_stick_back_type", ChineseStickBackType.GO_TO_HOME)
            }
            setResult(Activity.RESULT_OK, intent)
            AppWatcher.getInstance().setState(AppWatchMessage(8, null))
            finish()
        }
    }


    /**
     * Builds the share image from a layout that is never attached to a window. The root is
     * measured with unspecified specs so it takes the size of its content and is laid out at that
     * size; bgLayout then spans the full width and 2.8/4 of the height, so a root measured 1000 px
     * tall gives a background 700 px tall. The root is drawn into a new ARGB_8888 bitmap of its
     * measured size.
     */
    fun getImageBitmap(model: FortuneStickModel): Bitmap {
        val bind = ShareChineseStickBinding.inflate(layoutInflater)
        bind.root.layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
        // This title uses the chinese_stick_at string, not the meaning_at string shown on screen.
        bind.txtTitleResult.text = String.format("%s", "${resources.getString(R.string.chinese_stick_at)} $stickNumber")
        bind.txtResultDetail.text = model.text
        bind.root.measure(
            View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        )
        bind.root.layout(0, 0, bind.root.measuredWidth, bind.root.measuredHeight)
        bind.bgLayout.measure(
            View.MeasureSpec.makeMeasureSpec(
                View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED
            ), View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        )
        bind.bgLayout.layout(
            0, 0, bind.root.measuredWidth,
            ((2.8 * bind.root.measuredHeight) / 4).toInt()
        )

        bind.root.isDrawingCacheEnabled = true
        bind.root.buildDrawingCache(true)
        val returnedBitmap = Bitmap.createBitmap(
            bind.root.measuredWidth, bind.root.measuredHeight,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(returnedBitmap)
        bind.root.draw(canvas)
        bind.root.isDrawingCacheEnabled = false
        bind.root.buildDrawingCache(false)

        return returnedBitmap
    }
}
