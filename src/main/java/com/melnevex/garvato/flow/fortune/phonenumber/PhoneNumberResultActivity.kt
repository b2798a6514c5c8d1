/*
 * Shows the reading for the last two digits of a phone number, plus recommended services and
 * tellers. onCreate reads the "phone_number" extra before calling super.onCreate. init then fills
 * placeholder texts, builds a FooterRecommendAdapter whose listener routes clicks to other
 * screens, and starts the service and teller requests. onStart fetches a PhoneNumberModel on every
 * start, fills the keyword and the positive and negative texts, and keeps the model so the share
 * menu's save-image action can render an off-screen copy of the result card into a bitmap. Every
 * RxJava subscription is added to the inherited disposable container.
 */
package com.melnevex.garvato.flow.fortune.phonenumber

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.analytic.Trackers
import com.melnevex.garvato.base.GarvatoActivity
import com.melnevex.garvato.base.AppWatchMessage
import com.melnevex.garvato.base.AppWatcher
import com.melnevex.garvato.databinding.ActivityPhoneNumberResultBinding
import com.melnevex.garvato.databinding.SharePhoneNumberBinding
import com.melnevex.garvato.flow.article.ArticleDetailActivity
import com.melnevex.garvato.flow.article.adapter.FooterRecommendAdapter
import com.melnevex.garvato.flow.fortune.model.PhoneNumberModel
import com.melnevex.garvato.flow.fortune.servicefilter.view.ServiceFilterListActivity
import com.melnevex.garvato.flow.horobox.model.qa.ShortServiceModel
import com.melnevex.garvato.flow.home.ArticleCategoryActivity
import com.melnevex.garvato.flow.home.TellerCategoriesActivity
import com.melnevex.garvato.flow.qaservice.QaServiceDetailActivity
import com.melnevex.garvato.flow.userprofile.activity.MyArticleActivity
import com.melnevex.garvato.flow.userprofile.activity.QaServiceActivity
import com.melnevex.garvato.flow.userprofile.activity.UserProfileFeedActivity
import com.melnevex.garvato.flow.userprofile.listener.FollowStatusCallBack
import com.melnevex.garvato.helper.DialogHelper
import com.melnevex.garvato.helper.PhoneNumberHelper
import com.melnevex.garvato.helper.ShareHelper
import com.melnevex.garvato.services.model.ShareModel
import com.melnevex.garvato.services.model.ShortUserModel
import com.melnevex.garvato.services.model.enums.FilterPeriod
import com.melnevex.garvato.services.model.enums.OgShareType
import com.melnevex.garvato.services.model.enums.ServicesPriceFilter
import com.melnevex.garvato.services.model.enums.ServicesSort
import com.melnevex.garvato.services.model.enums.ShareAction
import com.melnevex.garvato.services.model.enums.ShareType
import com.melnevex.garvato.services.model.enums.TellerFilter
import com.melnevex.garvato.services.model.enums.TellerSort
import com.melnevex.garvato.utils.UserGuestUtils

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import okhttp3.Response

/**
 * Layout and toolbar come from this class through getLayout and getToolBar, while the disposable
 * container that each subscription joins comes from GarvatoActivity.
 */
class PhoneNumberResultActivity : GarvatoActivity() {

    companion object

    /**
     * Created on first access with no locking, which holds because only main-thread code touches
     * it; getLayout, init, the toolbar setup and onStart all share this one instance.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityPhoneNumberResultBinding.inflate(layoutInflater) }
    /**
     * Null until onCreate reads the extra, and it stays null if the extra is absent;
     * PhoneNumberHelper and the share action then receive that null or skip.
     */
    private var phoneNumber: String? = null
    /**
     * Holds "00" only until init replaces it with the helper's result; the screen text, the saved
     * image text and the view analytics event all read it.
     */
    private var lastTwoDigits = "00"
    /**
     * Stays null until onStart's request delivers a model, and the save-image action does nothing
     * while it is null.
     */
    private var phoneNumberModel: PhoneNumberModel? = null

    private var footerAdapter: FooterRecommendAdapter? = null
    /**
     * Replaced on each share-link response; onActivityResult forwards results to its
     * callbackManager, so only the latest helper receives them.
     */
    private var shareHelper: ShareHelper? = null

    override fun getLayout(): View = binding.root

    override fun getToolBar(): Toolbar = binding.incToolbar.toolbar

    /**
     * Both result fields start with this placeholder and are filled only when onStart's request
     * succeeds.
     */
    private val emptyResult = ""

    override fun init() {
        lastTwoDigits = PhoneNumberHelper(phoneNumber).getTwoLastDigit()
        // The analyze label goes on the first line and the full number as passed in goes on the
        // second.
        val analyze =
            "${getString(R.string.phone_number_analyze)}\n$phoneNumber"
        val lastDigits =
            "${getString(R.string.phone_number_last_digit)} $lastTwoDigits"
        val good = getString(R.string.phone_number_good)
        val negative = getString(R.string.phone_number_negative)
        //Default text
        binding.txtPhoneNumberAnalyze.text = analyze
        binding.txtPhoneNumberKeyword.text = lastDigits
        binding.txtPhoneNumberGoodTitle.text = good
        // Cleared here so no layout text shows before the model arrives in onStart.
        binding.txtPhoneNumberGoodResult.text = emptyResult
        binding.txtPhoneNumberNegativeTitle.text = negative
        binding.txtPhoneNumberNegativeResult.text = emptyResult

        // Finishes without setResult, so the caller gets the default RESULT_CANCELED.
        binding.btnPredictAgain.setOnClickListener {
            finish()
        }

        binding.btnGoHome.setOnClickListener {
            // RESULT_OK without data, unlike finishWithPhoneNumber, which also attaches the
            // number; the caller can tell the two apart by whether data is present.
            setResult(Activity.RESULT_OK)
            finish()
        }

        // One listener handles every footer action: it opens detail, category and profile screens,
        // sends analytics, and runs the follow request.
        footerAdapter = FooterRecommendAdapter(object : FooterRecommendAdapter.ArticleFooterListener {
            override fun onShowDialogForUserGuest() {
                // The dialog is handed resultLauncher, so whatever result comes back reloads the
                // teller list through requestRecommendTeller.
                UserGuestUtils.showDialogUserGuest(this@PhoneNumberResultActivity, resultLauncher)
            }

            override fun onArticleItemClick(articleId: Int) {
                val intent = Intent(this@PhoneNumberResultActivity, ArticleDetailActivity::class.java)
                intent.putExtra("article_id", articleId)
                // Request code 431 pairs with the check in onActivityResult; when the article
                // screen returns RESULT_OK, this screen closes itself as well.
                startActivityForResult(intent, 431)
            }

            override fun onSeeMoreRecommendArticle(userId: Int) {
            }

            override fun onSeeMoreArticleByCategory(articleCategoryId: Int) {
                val intent = Intent(this@PhoneNumberResultActivity, ArticleCategoryActivity::class.java)
                intent.putExtra("article_category_id", articleCategoryId)
                startActivity(intent)
            }

            override fun onServiceItemClick(servicesId: Int, serviceName: String?, ownerName: String?) {
                // Trackers.getGaTracker() may be null, and the safe call then skips the event
                // without blocking navigation.
                Trackers.getGaTracker()?.trackPhoneNumberServiceClickEvent(servicesId, serviceName, ownerName)

                val intent = Intent(this@PhoneNumberResultActivity, QaServiceDetailActivity::class.java)
                // The "article" reference is sent with the service id; the user-service path below
                // sends "phone_number" instead.
                intent.putExtra("reference", "article")
                intent.putExtra("service_id", servicesId)
                startActivity(intent)
            }

            override fun onSeeMoreRecommendService(
                serviceFilterPeriod: FilterPeriod,
                serviceSort: ServicesSort,
                servicePriceFilter: ServicesPriceFilter,
                serviceCategoryId: Int,
                keywordList: ArrayList<String>?
            ) {
                Trackers.getGaTracker()?.trackPhoneNumberServiceMoreClickEvent()

                val intent = Intent(this@PhoneNumberResultActivity, ServiceFilterListActivity::class.java)
                // Service filters travel as enum toString() values, while the teller path below
                // sends localized toLanguage text, so each receiving screen must read its own
                // format.
                intent.putExtra("filter_period", serviceFilterPeriod.toString())
                intent.putExtra("service_sort", serviceSort.toString())
                intent.putExtra("service_filter_price", servicePriceFilter.toString())
                intent.putExtra("keyword", keywordList)
                intent.putExtra("service_desc", true)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            }

            override fun onSeeMoreRecommendTeller(
                tellerSort: TellerSort,
                tellerFilter: TellerFilter,
                tellerFilterPeriod: FilterPeriod,
                tellerCategoryId: Int
            ) {
                Trackers.getGaTracker()?.trackPhoneNumberTellerMoreClickEvent()

                val intent = Intent(this@PhoneNumberResultActivity, TellerCategoriesActivity::class.java)
                // toLanguage takes this activity as context to resolve the display text for each
                // teller filter.
                intent.putExtra("filter_period", tellerFilterPeriod.toLanguage(this@PhoneNumberResultActivity))
                intent.putExtra("teller_sort", tellerSort.toLanguage(this@PhoneNumberResultActivity))
                intent.putExtra("teller_filter", tellerFilter.toLanguage(this@PhoneNumberResultActivity))
                startActivity(intent)
            }

            override fun onSeeMoreUserArticle(userId: Int, userNickname: String) {
                val intent = Intent(this@PhoneNumberResultActivity, MyArticleActivity::class.java)
                intent.putExtra("user_id", userId)
                intent.putExtra("username", userNickname)
                startActivity(intent)
            }

            override fun onSeeMoreUserService(userId: Int, userNickname: String) {
                val intent = Intent(this@PhoneNumberResultActivity, QaServiceActivity::class.java)
                intent.putExtra("user_id", userId)
                intent.putExtra("user_nickname", userNickname)
                intent.putExtra("reference", "phone_number")
                startActivity(intent)
            }

            override fun onFollowClick(userId: Int, nickname: String, listener: FollowStatusCallBack) {
                val context = this@PhoneNumberResultActivity

                // Success and failure reach the caller only through listener: onNext reports true
                // after tracking the follow, and onError reports false and shows an error dialog.
                GarvaToApplication.getInstance().appContext.userContext.followUser(userId, 0)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Observer<Response> {
                        override fun onComplete() {
                        }

                        override fun onSubscribe(d: Disposable) {
                            // Registering the subscription in the shared container ties its
                            // lifetime to that container rather than to the follow button.
                            disposable.add(d)
                        }

                        override fun onNext(t: Response) {
                            Trackers.getGaTracker()?.trackUserFollowEvent(userId, nickname)
                            listener.onFollowStatus(true)
                        }

                        override fun onError(e: Throwable) {
                            listener.onFollowStatus(false)
                            DialogHelper.showErrorDialog(context, e, null)
                        }
                    })
            }

            override fun onUserClicked(user: ShortUserModel) {
                Trackers.getGaTracker()?.trackPhoneNumberTellerClickEvent(user)

                val intent = Intent(this@PhoneNumberResultActivity, UserProfileFeedActivity::class.java)
                intent.putExtra("user_id", user.userId)
                startActivity(intent)
            }
        })

        binding.recyclerviewService.run {
            // A vertical linear list shows the adapter's mixed footer sections.
            layoutManager = LinearLayoutManager(this@PhoneNumberResultActivity)
            adapter = footerAdapter
        }

        // Keywords used to find phone-number related services
        val serviceNameList = ArrayList<String>().apply {
            add("เบอร์")
            add("มือถือ")
            add("phone")
            add("number")
            add("Số")
            add("di động")
        }
        // Asks for weekly, top-sorted, non-free services matching the keywords. The same period,
        // sort, price and keyword values are later passed to setServiceFilter so the adapter's
        // see-more action repeats this query.
        GarvaToApplication.getInstance().appContext.userContext
            .getServicesList(
                FilterPeriod.WEEKLY,
                ServicesSort.TOP,
                ServicesPriceFilter.NOT_FREE,
                true,
                5,
                0,
                serviceNameList,
                null
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<List<ShortServiceModel>> {
                // A failed service request leaves the footer without a services section and shows
                // no dialog.
                override fun onError(e: Throwable) {
                }

                override fun onSubscribe(d: Disposable) {
                    disposable.add(d)
                }

                override fun onNext(serviceModelList: List<ShortServiceModel>) {
                    // The filter is set before the list is added, so the section already carries
                    // the criteria its see-more click passes to onSeeMoreRecommendService, with
                    // category 0.
                    footerAdapter?.setServiceFilter(
                        FilterPeriod.WEEKLY,
                        ServicesSort.TOP,
                        ServicesPriceFilter.NOT_FREE,
                        0,
                        serviceNameList
                    )
                    footerAdapter?.addServicesRecommendModelList(serviceModelList)
                }

                override fun onComplete() {
                }

            })

        // The teller request runs alongside the service request, and the two sections can arrive
        // in either order.
        requestRecommendTeller()

        // The view event carries the two-digit value computed at the top of init.
        Trackers.getGaTracker()?.trackMobileNumberViewEvent(lastTwoDigits)
    }

    /**
     * Public so both init and resultLauncher can reload the teller section; each call issues a new
     * request with the same fixed arguments.
     */
    fun requestRecommendTeller() {
        GarvaToApplication.getInstance().appContext.userContext
            .getTeller(TellerSort.TOP, TellerFilter.ALL, FilterPeriod.ALL, 0, 5, 0)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<List<ShortUserModel>> {
                override fun onComplete() {
                }

                override fun onSubscribe(d: Disposable) {
                    disposable.add(d)
                }

                override fun onNext(userModelList: List<ShortUserModel>) {
                    // The filter mirrors the request arguments so the see-more action in
                    // onSeeMoreRecommendTeller gets the same sort, filter and period.
                    footerAdapter?.setTellerFilter(TellerSort.TOP, TellerFilter.ALL, FilterPeriod.ALL, 0)
                    footerAdapter?.addTellerRecommend(userModelList)
                }

                override fun onError(e: Throwable) {
                }
            })
    }

    /**
     * Declared as a property initializer so registration happens during construction, before the
     * activity reaches STARTED, as registerForActivityResult requires; the callback ignores the
     * result code.
     */
    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        requestRecommendTeller()
    }

    /**
     * Posts the AppWatcher state before finishing and returns the number under
     * "fortune_phone_number_back" with RESULT_OK.
     */
    fun finishWithPhoneNumber(number: String?) {
        AppWatcher.getInstance().setState(AppWatchMessage(8, null))

        val intent = Intent()
        intent.putExtra("fortune_phone_number_back", number)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Forwarded first so a share flow started through shareHelper receives its result; when no
        // share has run, shareHelper is null and the call is skipped.
        shareHelper?.callbackManager?.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 431 && resultCode == Activity.RESULT_OK) {
            // Going through onBackPressed rather than finish also posts the AppWatcher state.
            onBackPressed()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The state is posted after super.onBackPressed, so it is sent as the screen is finishing.
        AppWatcher.getInstance().setState(AppWatchMessage(8, null))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The extra must be read before super.onCreate so that phoneNumber is already set for
        // anything the base class runs during creation.
        intent?.let {
            phoneNumber = it.getStringExtra("phone_number")
        }
        super.onCreate(savedInstanceState)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // Returning true keeps the inflated menu, including item_share, visible.
        menuInflater.inflate(R.menu.phone_number_result_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar's up arrow behaves exactly like back, including the AppWatcher state.
            android.R.id.home -> {
                onBackPressed()
                return true
            }
            //Share button
            R.id.item_share -> {
                // With no active user the block is skipped and the item falls through to super.
                // With a user but a null number the item is consumed and nothing happens.
                GarvaToApplication.getActiveUser().user?.let {
                    val userId = it.userId
                    phoneNumber?.let { number ->
                        ShareHelper(this, ShareType.PHONE_NUMBER)
                            .getShareLink(disposable, OgShareType.PHONE_NUMBER, userId, number.substring(number.length - 2),
                                object : ShareHelper.ShareListener {
                                    override fun onRequestShareLinkFinish(it: ShareModel) {
                                        // A second helper is built from the response and stored so
                                        // onActivityResult and the save-image action can reach it.
                                        shareHelper =
                                            ShareHelper(this@PhoneNumberResultActivity, ShareType.PHONE_NUMBER)
                                                .setShareContent(it.response)
                                                .enableSaveImageButton()
                                                .addButtonActionListener(object : ShareHelper.ShareButtonActionListener {
                                                    override fun onShareSuccessful(shareAction: ShareAction) {
                                                        Trackers.getGaTracker()?.trackMobileNumberShareEvent(
                                                            shareAction
                                                        )
                                                    }

                                                    override fun onSelectedAction(shareAction: ShareAction) {
                                                        // Only SAVE_IMAGE is handled here; other actions are
                                                        // left to ShareHelper, and onShareSuccessful only
                                                        // tracks them.
                                                        if (shareAction == ShareAction.SAVE_IMAGE) {
                                                            // Both the fetched model and the stored helper must
                                                            // be present; if the reading has not loaded yet, the
                                                            // save does nothing.
                                                            phoneNumberModel?.let { shortPhoneNumberModel ->
                                                                shareHelper?.let { shareBtn ->
                                                                    val layoutInflater: LayoutInflater = getSystemService(
                                                                        Context.LAYOUT_INFLATER_SERVICE
                                                                    ) as LayoutInflater
                                                                    // Inflated with a null parent, so the card is never
                                                                    // attached to a window and gets its layout params
                                                                    // set by hand.
                                                                    val sharePhoneNumberBinding =
                                                                        SharePhoneNumberBinding.inflate(layoutInflater, null, false)

                                                                    val params = RelativeLayout.LayoutParams(
                                                                        ViewGroup.LayoutParams.WRAP_CONTENT,
                                                                        ViewGroup.LayoutParams.WRAP_CONTENT
                                                                    )
                                                                    sharePhoneNumberBinding.root.layoutParams = params

                                                                    val analyze =
                                                                        "${getString(R.string.phone_number_analyze)}\n$phoneNumber"
                                                                    // Unlike the screen's initial text, this includes
                                                                    // the model's keyword, matching what onStart shows
                                                                    // once loaded.
                                                                    val lastDigits =
                                                                        "${getString(R.string.phone_number_last_digit)} $lastTwoDigits ${shortPhoneNumberModel.keyword}"

                                                                    val good = getString(R.string.phone_number_good)
                                                                    val negative = getString(R.string.phone_number_negative)
                                                                    sharePhoneNumberBinding.txtPhoneNumberAnalyze.text = analyze
                                                                    sharePhoneNumberBinding.txtPhoneNumberKeyword.text = lastDigits
                                                                    sharePhoneNumberBinding.txtPhoneNumberGoodTitle.text = good
                                                                    sharePhoneNumberBinding.txtPhoneNumberGoodResult.text =
                                                                        shortPhoneNumberModel.positive
                                                                    sharePhoneNumberBinding.txtPhoneNumberNegativeTitle.text =
                                                                        negative
                                                                    sharePhoneNumberBinding.txtPhoneNumberNegativeResult.text =
                                                                        shortPhoneNumberModel.negative

                                                                    // UNSPECIFIED specs with size 0 let the card take
                                                                    // its natural content size, since a detached view
                                                                    // gets no size from a parent.
                                                                    sharePhoneNumberBinding.root.measure(
                                                                        View.MeasureSpec.makeMeasureSpec(
                                                                            0,
                                                                            View.MeasureSpec.UNSPECIFIED
                                                                        ),
                                                                        View.MeasureSpec.makeMeasureSpec(
                                                                            0,
                                                                            View.MeasureSpec.UNSPECIFIED
                                                                        )
                                                                    )
                                                                    // Laying out at the origin with the measured size is
                                                                    // needed before draw; without it the detached view
                                                                    // has zero bounds and renders nothing.
                                                                    sharePhoneNumberBinding.root.layout(
                                                                        0,
                                                                        0,
                                                                        sharePhoneNumberBinding.root.measuredWidth,
                                                                        sharePhoneNumberBinding.root.measuredHeight
                                                                    )
                                                                    sharePhoneNumberBinding.root.isDrawingCacheEnabled = true
                                                                    sharePhoneNumberBinding.root.buildDrawingCache(true)
                                                                    // The bitmap uses the card's measured size in
                                                                    // ARGB_8888, so rounded or transparent areas keep
                                                                    // their alpha.
                                                                    val bitmap: Bitmap = Bitmap.createBitmap(
                                                                        sharePhoneNumberBinding.root.measuredWidth,
                                                                        sharePhoneNumberBinding.root.measuredHeight,
                                                                        Bitmap.Config.ARGB_8888
                                                                    )
                                                                    val canvas = Canvas(bitmap)
                                                                    // Drawing straight onto the bitmap's canvas captures
                                                                    // the whole card; the drawing-cache toggles around
                                                                    // it are switched back off afterward.
                                                                    sharePhoneNumberBinding.root.draw(canvas)
                                                                    sharePhoneNumberBinding.root.isDrawingCacheEnabled = false
                                                                    sharePhoneNumberBinding.root.buildDrawingCache(false)
                                                                    // The rendered card is handed to the stored helper,
                                                                    // with null as the second argument.
                                                                    shareBtn.saveImageToFile(bitmap, null)
                                                                }
                                                            }
                                                        }
                                                    }
                                                })

                                        // The popup is shown only after the helper has been
                                        // configured with content and listeners, so its buttons
                                        // are ready.
                                        shareHelper?.showMenuPopup()
                                    }
                                })
                    }
                    return true
                }
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onStart() {
        super.onStart()

        // Runs on every start, including returns from other screens, and recomputes the digits
        // from phoneNumber instead of reading lastTwoDigits.
        GarvaToApplication.getInstance().appContext.userContext
            .getPhoneNumberResult(PhoneNumberHelper(phoneNumber).getTwoLastDigit())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<PhoneNumberModel> {
                override fun onComplete() {
                }

                override fun onSubscribe(d: Disposable) {
                    disposable.add(d)
                }

                override fun onNext(model: PhoneNumberModel) {
                    // Kept for the save-image action, which renders the same keyword and results
                    // into the shared card.
                    phoneNumberModel = model
                    val lastDigits = "${getString(R.string.phone_number_last_digit)} $lastTwoDigits ${model.keyword}"
                    binding.txtPhoneNumberKeyword.text = lastDigits
                    binding.txtPhoneNumberGoodResult.text = model.positive
                    binding.txtPhoneNumberNegativeResult.text = model.negative
                }

                override fun onError(e: Throwable) {
                    // On failure the result fields keep their placeholder, and only an error
                    // dialog appears.
                    DialogHelper.showErrorDialog(this@PhoneNumberResultActivity, e, null)
                }
            })

        // Reports the current screen as "mobile_numbers" on each start.
        GarvaToApplication.getInstance().firebaseAnalytics.setCurrentScreen(
            this,
            "mobile_numbers",
            null
        )
    }

    override fun setUpActionbar(actionBar: ActionBar?) {
        super.setUpActionbar(actionBar)

        actionBar?.setDisplayHomeAsUpEnabled(true)
        // The toolbar background is set here, and the navigation icon is tinted black with
        // SRC_ATOP, which keeps the icon's shape but replaces its colors.
        binding.incToolbar.toolbar.setBackgroundResource(R.color.main_app_color)

        binding.incToolbar.toolbar.navigationIcon?.let {
            it.setColorFilter(
                ContextCompat.getColor(this, R.color.black),
                PorterDuff.Mode.SRC_ATOP
            )
        }

        // The toolbar title is cleared, so the screen shows no title text.
        binding.incToolbar.txtTitleToolbar.text = ""
    }

}
