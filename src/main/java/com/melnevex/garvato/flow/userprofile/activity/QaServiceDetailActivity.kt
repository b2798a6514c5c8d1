/*
 * Shows one Q&A service with its price or flash sale, owner, media, tags, rating stats and
 * reviews, and lets the user buy, chat, donate, edit or open more actions. onCreate reads the
 * service id, an optional model and flags from the intent. bindView is the hub: with no model it
 * fetches one by id, and the result calls bindView again. With a model it fills every view and
 * starts the review-info and first review-page requests. Rx subscriptions go into the inherited
 * `disposable`. Edits come back through onActivityResult, and onBackPressed returns the model and
 * a delete flag when editing was allowed.
 */
package com.melnevex.garvato.flow.userprofile.activity

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.androidnetworking.error.ANError
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.analytic.Trackers
import com.melnevex.garvato.base.GarvatoActivityV2
import com.melnevex.garvato.databinding.ActivityQaServiceDetailBinding
import com.melnevex.garvato.dialog.GarvatoDialogController
import com.melnevex.garvato.dialog.DialogCallback
import com.melnevex.garvato.dialog.DialogDetailModel
import com.melnevex.garvato.extension.setStrikeText
import com.melnevex.garvato.flow.donate.DonateController
import com.melnevex.garvato.flow.donate.DonateCustomViewListener
import com.melnevex.garvato.flow.donate.DonateListener
import com.melnevex.garvato.flow.home.adapter.TagDisplayAdapter
import com.melnevex.garvato.flow.home.adapter.TagListener
import com.melnevex.garvato.flow.horobox.model.qa.ServicesModel
import com.melnevex.garvato.flow.login.model.auth.UserStatus
import com.melnevex.garvato.flow.qaservice.QaServiceDetailMenuBottomSheetDialog
import com.melnevex.garvato.flow.search.view.SearchActivity
import com.melnevex.garvato.flow.userprofile.adapter.QaServiceCommentAdapter
import com.melnevex.garvato.flow.userprofile.adapter.QaServiceDetailPagerAdapter
import com.melnevex.garvato.flow.userprofile.model.ReviewInfoModel
import com.melnevex.garvato.flow.userprofile.model.ReviewModel
import com.melnevex.garvato.helper.ConvertHelper
import com.melnevex.garvato.helper.DateTimeHelper
import com.melnevex.garvato.helper.DialogHelper
import com.melnevex.garvato.helper.ErrorHelper
import com.melnevex.garvato.helper.ImageLoaderHelper
import com.melnevex.garvato.helper.NumberFormatHelper
import com.melnevex.garvato.helper.ShareHelper
import com.melnevex.garvato.helper.UIHelper
import com.melnevex.garvato.services.model.enums.GarvatoDialogType
import com.melnevex.garvato.services.model.enums.ErrorCode
import com.melnevex.garvato.services.model.enums.ProductType
import com.melnevex.garvato.services.model.enums.ServiceStatus
import com.melnevex.garvato.utils.SharedPrefUtils
import com.melnevex.garvato.utils.UserGuestUtils
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import unnamed.DispatchClickListener
import unnamed.DispatchConsumer
import unnamed.QaDetailRefreshAction
import unnamed.QaServiceClickListener
import unnamed.QaServiceDetailCallback
import unnamed.QaServiceDetailListener
import kotlin.LazyThreadSafetyMode
import kotlin.math.roundToInt
import com.melnevex.garvato.flow.campaign.ranking.listener.CountDownViewListener

class QaServiceDetailActivity : GarvatoActivityV2() {

    companion object {
        /**
         * Request code for the edit screen started from the edit menu item; onActivityResult
         * matches it to take back the edited model and the delete flag.
         */
        const val EDIT_REQUEST_CODE = 213
    }

    /**
     * Read by onActivityResult to forward results to its callbackManager, where null skips
     * forwarding, and by the share listener for the shared content.
     */
    var shareHelper: ShareHelper? = null
    /**
     * Set true only when requestServiceDetail delivers a model; until then a model passed in the
     * intent sends bindView down the profile-fetch path instead of full binding.
     */
    var isLoaded = false
    var isRefreshing = false
    /**
     * Read from shared preferences in onCreate and handed to the price view when binding.
     */
    var configDisablePoint = false

    lateinit var tagAdapter: TagDisplayAdapter

    /**
     * Taken from the "service_id" extra; 0 means no id, and requestServiceDetail then returns
     * without a request.
     */
    var serviceId = 0
    var service: ServicesModel? = null
    /**
     * Becomes true through checkCanEdit when the active user owns the service, or after an OK edit
     * result. It controls the edit menu item, the status badge and whether onBackPressed puts the
     * model in the result.
     */
    var canEdit = false
    /**
     * Set from the edit result; when true, onActivityResult leaves the screen right after
     * rebinding.
     */
    var isDelete = false

    /**
     * An example service hides the comment and rating groups.
     */
    var isExample = false
    var hasComments = false
    var fromChatRoom = false
    /**
     * Next review page to request. It is reset to 0 on every full bind and advanced only when a
     * page returns rows, so an empty page is asked for again with the same index.
     */
    var commentPage = 0
    var commentAdapter: QaServiceCommentAdapter? = null
    /**
     * Passed along with view and share tracking events; empty when the intent has no "reference"
     * extra.
     */
    var reference = ""
    /**
     * NONE does no locking, so the binding must first be touched from one thread; all access here
     * happens on the main thread because every subscription observes on it.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityQaServiceDetailBinding.inflate(layoutInflater)
    }
    /**
     * Mirrors the last showLoading call so onPause and onResume know whether the shimmer
     * placeholders are running.
     */
    var isLoading: Boolean = false
    /**
     * One intent reused for every back press; it always goes out with RESULT_OK, and carries
     * extras only when canEdit is true.
     */
    private val resultIntent = Intent()

    /**
     * The extras and the preference value are read before super.onCreate, so the fields are
     * already set when the base class's creation runs.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        if (intent != null) {
            serviceId = intent.getIntExtra("service_id", 0)
            service =
                intent.getParcelableExtra<ServicesModel>("user_service_model")
            isExample = intent.getBooleanExtra("example", false)
            fromChatRoom = intent.getBooleanExtra("from_chat_room", false)
            reference = intent.getStringExtra("reference") ?: ""
        }
        configDisablePoint = SharedPrefUtils.getConfigDisablePoint(this)
        super.onCreate(savedInstanceState)
    }

    /**
     * Registered in a property initializer, that is during construction, as the Activity Result
     * API needs registration before the activity starts; the guest-login dialog uses it.
     */
    val launcher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), QaServiceDetailListener(this))

    public override fun attachObserver() {
    }

    override fun bindView() {
        binding.swipeRefresh.setOnRefreshListener(QaServiceDetailListener(this))

        // Full binding needs both a model and a completed server fetch; either gap leads to a
        // request and an early return.
        if (service == null || isLoaded.not()) {
            if (service == null) {
                // No model yet: fetch it by id with shimmer and view tracking; its onNext calls
                // bindView again with isLoaded set.
                requestServiceDetail(true, true)
                return
            }
            // A model came from the intent but has not been fetched: the owner's profile is
            // requested first, and a model without a user returns here without binding anything.
            service?.let { serviceModel ->
                serviceModel.user?.let { userModel ->
                    binding.qaServiceDetailBottomView.groupBottomView.visibility = View.GONE
                    showLoading(true)
                    GarvaToApplication.instance.appContext.userContext.getUserProfile(userModel.userId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(DispatchConsumer(9, QaServiceDetailCallback(this, 0)),
                            DispatchConsumer(10, QaServiceDetailCallback(this, 1)),
                            QaDetailRefreshAction(this)
                        )
                        .let {
                            disposable.add(it)
                        }
                }
            }
            return
        }

        // From here the model is known to be non-null, and the rest of the method builds the whole
        // screen from it.
        val serviceModel = this.service ?: return
        // A flash sale shows the tag and the flash-sale block, hides the normal price view, and
        // shows the regular price struck through next to the sale price.
        if (serviceModel.flashSale != null) {
            binding.qaFlashSaleTag.visibility = View.VISIBLE
            binding.qaFlashSaleLayout.root.visibility = View.VISIBLE
            binding.customPriceView.visibility = View.GONE
            binding.flashSalePrice.visibility = View.VISIBLE
            binding.txtOldServicePrice.text = NumberFormatHelper.getNumberWithComma(service?.price ?: 0)
            binding.txtOldServicePrice.setStrikeText()
            binding.txtServicePrice.text =
                NumberFormatHelper.getNumberWithComma(serviceModel.flashSale?.flashSalePrice ?: 0)
            // For example, a percentDiscount of 30 reads "30%".
            binding.txtReducePercent.text = "${serviceModel.flashSale?.percentDiscount}%"

            binding.qaFlashSaleLayout.txtOldServicePriceFsv.text =
                NumberFormatHelper.getNumberWithComma(service?.price ?: 0)
            binding.qaFlashSaleLayout.txtOldServicePriceFsv.setStrikeText()
            binding.qaFlashSaleLayout.txtServicePriceFsv.text =
                NumberFormatHelper.getNumberWithComma(serviceModel.flashSale?.flashSalePrice ?: 0)
            binding.qaFlashSaleLayout.txtAskedCount.text = getString(R.string.asked) + " " + serviceModel.answerCount

            binding.qaFlashSaleLayout.flashSaleCountdownView.setParentLifecycle(lifecycle)
            binding.qaFlashSaleLayout.flashSaleCountdownView.setTextColor(R.color.red_pink)
            binding.qaFlashSaleLayout.flashSaleCountdownView.setTimeSeparateColor(R.color.white)
            binding.qaFlashSaleLayout.flashSaleCountdownView.setTextBackgroundColor(R.drawable.bg_white_rounded_5dp)
            binding.qaFlashSaleLayout.flashSaleCountdownView.setTextStyle(R.style.BodyText_Large_Bold)
            binding.qaFlashSaleLayout.flashSaleCountdownView.setPadding(0, 5)
            // Counts down to the sale's end date; on finish the regular-price layout is restored
            // and the service is refetched quietly, with no shimmer and no view event, so the
            // rebind shows the server's current price.
            binding.qaFlashSaleLayout.flashSaleCountdownView.start(serviceModel.flashSale?.endDate,
                object : CountDownViewListener {
                    override fun onCountDownFinish() {
                        binding.qaFlashSaleTag.visibility = View.GONE
                        binding.qaFlashSaleLayout.root.visibility = View.GONE
                        binding.customPriceView.visibility = View.VISIBLE
                        binding.flashSalePrice.visibility = View.GONE
                        requestServiceDetail(
                            isShowLoading = false,
                            trackView = false
                        )
                    }
                })
        } else {
            binding.qaFlashSaleTag.visibility = View.GONE
            binding.qaFlashSaleLayout.root.visibility = View.GONE
            binding.customPriceView.visibility = View.VISIBLE
            binding.flashSalePrice.visibility = View.GONE
        }

        ImageLoaderHelper.loadWithCircleCrop(
            this,
            binding.imgTellerProfile,
            serviceModel.user?.profileImageUrl,
            R.drawable.no_user_image
        )

        binding.imgTellerProfile.setOnClickListener(DispatchClickListener(21, this, serviceModel))

        binding.txtTellerName.text = serviceModel.user?.nickname
        binding.verifiedBadgeView.setView(serviceModel.user?.verification)
        // The rate is rounded, so 87.6 shows "88%". A value below 0.5 rounds to 0 and shows a dash
        // instead of "0%".
        val responseRate = serviceModel.responseRate.roundToInt()
        var textResponseRate = resources.getString(R.string.response_rate) + " $responseRate" + "%"
        if (responseRate <= 0) {
            textResponseRate = resources.getString(R.string.response_rate) + " :  - "
        }
        binding.servicesResponseView.txtResponseRate.text = textResponseRate

        // An empty converted time falls back to the empty-time label followed by a dash.
        val textAverageResponseTime =
            DateTimeHelper.convertResponseTime(this, serviceModel.averageResponseTime)
        var stringResponseTime = resources.getString(R.string.response_time_empty) + " :  - "
        if (TextUtils.isEmpty(textAverageResponseTime).not()) stringResponseTime =
            resources.getString(R.string.response_time, textAverageResponseTime)
        binding.servicesResponseView.txtResponseTime.text = stringResponseTime

        // Only visitors get the bottom bar; the scroll view gains 50dp of bottom padding while it
        // is shown.
        if (isOwner().not()) {
            binding.qaServiceDetailBottomView.groupBottomView.visibility = View.VISIBLE
            binding.scrollView.setPadding(0, 0, 0, UIHelper.dip2px(this, 50f))
            binding.qaServiceDetailBottomView.groupAskQuestion.setOnClickListener(
                QaServiceClickListener(
                    this, 0
                )
            )
            // An owner on vacation turns the ask button grey instead of the main red.
            binding.qaServiceDetailBottomView.groupAskQuestion.setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    if (service?.user?.status == UserStatus.VACATION) R.color.light_ash else R.color.red_main_color
                )
            )
            binding.qaServiceDetailBottomView.txtAskQuestion.visibility = View.VISIBLE
            // service was checked non-null above. A positive price shows "buy now", and a price of
            // 0 shows the free-service label.
            if (service!!.price > 0) {
                ImageLoaderHelper.load(
                    this,
                    binding.qaServiceDetailBottomView.imgAskQuestion,
                    R.drawable.ic_buy_now
                )
                binding.qaServiceDetailBottomView.txtAskQuestion.text = getString(R.string.buy_now)
            } else {
                ImageLoaderHelper.load(
                    this,
                    binding.qaServiceDetailBottomView.imgAskQuestion,
                    R.drawable.ic_time_count_down
                )
                binding.qaServiceDetailBottomView.txtAskQuestion.text =
                    getString(R.string.fortune_free_service_title)
            }
        }

        binding.donateTellerView.show(
            ProductType.SERVICE,
            object : DonateCustomViewListener {
                // Guests get the login prompt instead of the donate flow; otherwise the controller
                // gets the owner id and service id, each 0 when missing.
                override fun onDonateClick(listener: DonateListener) {
                    if (UserGuestUtils.isUserGuest()) {
                        showDialogUserGuestLogin()
                    } else {
                        val donateController = DonateController(this@QaServiceDetailActivity, disposable)
                        donateController.setListener(listener)
                        donateController.show(
                            service?.user?.userId ?: 0,
                            ProductType.SERVICE,
                            service?.id ?: 0
                        )
                    }
                }
            })
        binding.donateTellerView.setDonateSummary(service?.donateTotal ?: 0)

        binding.qaServiceDetailBottomView.txtChatNow.text = resources.getString(R.string.ask_now)
        binding.qaServiceDetailBottomView.groupChatNow.setOnClickListener(
            QaServiceClickListener(
                this,
                1
            )
        )
        binding.scrollView.setOnScrollChangeListener(QaServiceDetailListener(this))

        binding.groupComment.visibility = if (isExample) View.GONE else View.VISIBLE
        // A new adapter is created on every full bind and commentPage is reset at the end, so
        // reviews load again from the first page.
        commentAdapter = QaServiceCommentAdapter(this)
        val linearLayoutManager = LinearLayoutManager(this)
        binding.recyclerView.layoutManager = linearLayoutManager
        binding.recyclerView.adapter = commentAdapter

        // The pager shows the service's media list, and the indicator count follows its size, 0
        // when the list is null.
        val adapter = QaServiceDetailPagerAdapter(
            this, service?.serviceMediaModelList, QaServiceDetailListener(
                this
            )
        )
        binding.viewPager.adapter = adapter
        binding.pageIndicatorView.setViewPager(binding.viewPager)
        binding.pageIndicatorView.setCount(service?.serviceMediaModelList?.size ?: 0)
        binding.pageIndicatorView.setSelection(0)

        // The placeholder image is shown only when there is no media to page through.
        if (service?.serviceMediaModelList.isNullOrEmpty()) binding.imgServicePlaceholder.visibility = View.VISIBLE
        else binding.imgServicePlaceholder.visibility = View.GONE

        binding.txtServiceTitle.text = service?.title
        binding.txtServiceDetail.text = service?.detail
        // Locale.ENGLISH keeps a dot as the decimal mark; a rating of 4.5 with 12 ratings reads
        // "4.50/5 (12) ".
        binding.txtAllRate.text =
            String.format(Locale.ENGLISH, "%.2f%s", service?.rating, "/5 (" + service?.ratingCount + ") ")
        binding.ratingBarSum.rating = service?.rating ?: 0f
        binding.imgServiceType.setImageResource(
            ConvertHelper.getResAnswerType(
                service?.type ?: 0
            )
        )
        binding.txtServiceType.text = ConvertHelper.toStringAnswerType(service?.type ?: 0)
        binding.customPriceView.setConfigDisablePoint(configDisablePoint)
        binding.customPriceView.setPrice(service?.price ?: 0, service?.pointPrice ?: 0)

        // The badge is visible only to an owner who may edit. AUTO_SOFT_BAN and BAN both read as
        // suspended, ACTIVE reads as shown, and any other status reads as hidden.
        binding.txtStatusActiveService.visibility = if (canEdit && isOwner()) View.VISIBLE else View.GONE
        val status = service?.status
        val isSuspended = (status == ServiceStatus.AUTO_SOFT_BAN.value || status == ServiceStatus.BAN.value)
        if (isSuspended) {
            binding.txtStatusActiveService.text = resources.getString(R.string.suspended)
            binding.txtStatusActiveService.setBackgroundResource(R.drawable.bg_red_suspended_rounded_corners_5dp)
        } else if (status == ServiceStatus.ACTIVE.value) {
            binding.txtStatusActiveService.text = resources.getString(R.string.show)
            binding.txtStatusActiveService.setBackgroundResource(R.drawable.bg_green_line_rounded_corners_5dp)
        } else {
            binding.txtStatusActiveService.text = resources.getString(R.string.hide)
            binding.txtStatusActiveService.setBackgroundResource(R.drawable.bg_darker_gray_rounded_corners_5dp)
        }

        binding.groupRating.visibility = if (isExample.not()) View.VISIBLE else View.GONE
        binding.groupViewMore.setOnClickListener(QaServiceClickListener(this, 2))

        // Tags wrap in rows from the start edge.
        val layoutManager = FlexboxLayoutManager(this)
        layoutManager.flexDirection = FlexDirection.ROW
        layoutManager.justifyContent = JustifyContent.FLEX_START
        binding.recyclerviewTag.layoutManager = layoutManager
        binding.recyclerviewTag.setHasFixedSize(true)

        tagAdapter = TagDisplayAdapter()
        tagAdapter.listener(object : TagListener {
            // Tapping a tag opens search with that tag under "KEY_SEARCH".
            override fun onTagClick(tag: String) {
                val intent = Intent(this@QaServiceDetailActivity, SearchActivity::class.java)
                intent.putExtra("KEY_SEARCH", tag)
                startActivity(intent)
            }
        })
        binding.recyclerviewTag.adapter = tagAdapter
        tagAdapter.addData(service?.tags)

        // Fetches per-star counts for the rating summary; the subscription is kept in
        // `disposable`.
        GarvaToApplication.instance.appContext.userContext
            .getReviewInfo(service?.id ?: 0)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<ReviewInfoModel> {
                override fun onSubscribe(d: Disposable) {
                    disposable.add(d)
                }

                override fun onNext(reviewInfoModel: ReviewInfoModel) {
                    val rating1 = reviewInfoModel.rateOneCount
                    val rating2 = reviewInfoModel.rateTwoCount
                    val rating3 = reviewInfoModel.rateThreeCount
                    val rating4 = reviewInfoModel.rateFourCount
                    val rating5 = reviewInfoModel.rateFiveCount
                    // The sum of all five counts is used as the maximum of every bar; for example
                    // counts 1, 0, 2, 3 and 4 give 10.
                    val totalRating = rating1 + rating2 + rating3 + rating4 + rating5
                    // The review title shows the comment count, for example " (7)".
                    val textReviewCount = " (" + reviewInfoModel.commentCount + ")"
                    binding.txtCommentTitle.text = String.format(
                        "%s",
                        resources.getString(R.string.review_title) + textReviewCount
                    )

                    binding.ratingView.txtRatingCount1.text = String.format(
                        "%s",
                        "(" + rating1 + ")"
                    )
                    binding.ratingView.txtRatingCount2.text = String.format(
                        "%s",
                        "(" + rating2 + ")"
                    )
                    binding.ratingView.txtRatingCount3.text = String.format(
                        "%s",
                        "(" + rating3 + ")"
                    )
                    binding.ratingView.txtRatingCount4.text = String.format(
                        "%s",
                        "(" + rating4 + ")"
                    )
                    binding.ratingView.txtRatingCount5.text = String.format(
                        "%s",
                        "(" + rating5 + ")"
                    )

                    binding.ratingView.progressRating1.max = totalRating
                    binding.ratingView.progressRating2.max = totalRating
                    binding.ratingView.progressRating3.max = totalRating
                    binding.ratingView.progressRating4.max = totalRating
                    binding.ratingView.progressRating5.max = totalRating

                    binding.ratingView.progressRating1.progress = calculatePercentStar(rating1, totalRating)
                    binding.ratingView.progressRating2.progress = calculatePercentStar(rating2, totalRating)
                    binding.ratingView.progressRating3.progress = calculatePercentStar(rating3, totalRating)
                    binding.ratingView.progressRating4.progress = calculatePercentStar(rating4, totalRating)
                    binding.ratingView.progressRating5.progress = calculatePercentStar(rating5, totalRating)
                }

                override fun onError(e: Throwable) {}
                override fun onComplete() {}
            })

        val serviceId = service?.id ?: 0
        commentPage = 0
        // Loads the first review page; later pages come from the scroll listener path, which is
        // not part of this method.
        requestReviews(serviceId, 5, commentPage)
    }

    private fun calculatePercentStar(rating: Int, totalRating: Int): Int {
        val percent = (rating * totalRating) / totalRating.toFloat()
        return if (percent < 1.0f) {
            (percent * totalRating).toInt()
        } else {
            percent.toInt()
        }
    }

    /**
     * An error-style dialog whose OK button dismisses it and finishes the activity through
     * QaServiceDetailActivityAlertPolicyCallback.
     */
    fun alertPolicy() {
        val dialogDetailModel = DialogDetailModel()
        dialogDetailModel.dialogType = GarvatoDialogType.ERROR
        dialogDetailModel.titleResource = R.string.sorry
        dialogDetailModel.contentResource = R.string.policy_service_alert
        dialogDetailModel.positiveText = getString(R.string.ok)
        dialogDetailModel.positiveCallback = QaServiceDetailActivityAlertPolicyCallback(this)
        GarvatoDialogController(this).showSimpleDialog(dialogDetailModel)
    }

    /**
     * Only upgrades canEdit from false to true, by comparing the owner id with the active user's
     * id. Once it is true, it is never checked again. invalidateOptionsMenu rebuilds the menu so
     * the edit item appears.
     */
    fun checkCanEdit() {
        val serviceModel = service
        if (serviceModel != null && !canEdit) {
            canEdit = serviceModel.user?.userId == GarvaToApplication.getActiveUser().getUser()?.userId
            invalidateOptionsMenu()
        }
    }

    fun showDialogUserGuestLogin() {
        UserGuestUtils.showDialogUserGuest(this, launcher)
    }

    override fun getToolBar(): Toolbar {
        return binding.toolbarView.toolbar
    }

    /**
     * Compares the active user's id with the service owner's id.
     */
    fun isOwner(): Boolean {
        return GarvaToApplication.getActiveUser().getUser()?.userId == service?.user?.userId
    }

    /**
     * Each result page is appended to the adapter, and commentPage advances only for a non-empty
     * page. The list or the "no comment" label is chosen by the adapter's total count, not by this
     * page's size. Errors show the shared error dialog.
     */
    fun requestReviews(serviceId: Int, pageSize: Int, page: Int) {
        GarvaToApplication.instance.appContext.userContext
            .getReview(serviceId, 5, page)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<List<ReviewModel>> {
                override fun onSubscribe(d: Disposable) {
                    disposable.add(d)
                }

                override fun onNext(reviewModels: List<ReviewModel>) {
                    binding.progressBar.visibility = View.GONE
                    commentAdapter!!.addInfo(reviewModels)
                    if (reviewModels.isNotEmpty()) {
                        commentPage++
                        hasComments = true
                    }
                    if (commentAdapter!!.getItemCount() > 0) {
                        binding.recyclerView.visibility = View.VISIBLE
                        binding.txtNoComment.visibility = View.GONE
                    } else {
                        binding.recyclerView.visibility = View.GONE
                        binding.txtNoComment.visibility = View.VISIBLE
                    }
                }

                override fun onError(e: Throwable) {
                    DialogHelper.showErrorDialog(this@QaServiceDetailActivity, e, null)
                }

                override fun onComplete() {}
            })
    }

    /**
     * Returns at once when serviceId is 0. onSubscribe adds the subscription to `disposable` and
     * starts the shimmer if asked.
     */
    fun requestServiceDetail(isShowLoading: Boolean, trackView: Boolean) {
        if (serviceId == 0) return
        GarvaToApplication.instance.appContext.userContext
            .getServicesById(this.serviceId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<ServicesModel> {
                override fun onSubscribe(disposable2: Disposable) {
                    disposable.add(disposable2)
                    if (isShowLoading) {
                        showLoading(true)
                    }
                }

                override fun onNext(servicesModel: ServicesModel) {
                    // The pull-to-refresh spinner is stopped on both success and error.
                    binding.swipeRefresh.isRefreshing = false
                    service = servicesModel
                    // With the shimmer shown, the rebind waits 500ms before hiding it; quiet
                    // refreshes rebind at once.
                    val delay = if (isShowLoading) 500L else 0L
                    Handler(Looper.getMainLooper()).postDelayed({
                        showLoading(false)
                        isLoaded = true
                        bindView()
                    }, delay)

                    // Only the first load asks for tracking, so refreshes and the flash-sale
                    // refetch send no extra view event.
                    if (trackView) {
                        Trackers.getGaTracker()?.trackServiceViewEvent(
                            servicesModel,
                            reference
                        )
                    }
                }

                override fun onError(ex: Throwable) {
                    binding.swipeRefresh.isRefreshing = false
                    onRequestError(ex)
                }

                override fun onComplete() {}
            })
    }

    /**
     * Builds a "sorry" dialog. For an ANError the server's message is used, falling back to a
     * generic string, with its error code shown in brackets. Other errors show their own message
     * and get no dismiss callback.
     */
    fun onRequestError(ex: Throwable) {
        val dialogDetailModel = DialogDetailModel()
        dialogDetailModel.imageResource = R.drawable.ic_avatar_sad
        dialogDetailModel.imageHeight = 450
        dialogDetailModel.titleResource = R.string.sorry
        dialogDetailModel.positiveText = getString(R.string.i_get_it)
        dialogDetailModel.positiveButtonColor = R.color.ocean
        dialogDetailModel.showCloseButton = false

        if (ex is ANError) {
            val errorModel = ErrorHelper.getErrorModel(ex)
            dialogDetailModel.contentString = errorModel?.message ?: getString(R.string.something_went_wrong)

            if (errorModel?.errorCodeString != null) {
                dialogDetailModel.errorCode =
                    "(" + errorModel.errorCodeString + ")"
            }
            dialogDetailModel.dismissCallback = object : DialogCallback {
                override fun onClick(dialog: Dialog) {
                    // A SERVICE_UNAVAILABLE code closes the screen through onBackPressed before
                    // the dialog is dismissed.
                    if (errorModel?.errorCodeString == ErrorCode.SERVICE_UNAVAILABLE.codeString) {
                        onBackPressed()
                    }
                    dialog.dismiss()
                }
            }
        } else {
            dialogDetailModel.contentString = ex.message
        }
        GarvatoDialogController(this@QaServiceDetailActivity).showSimpleDialog(
            dialogDetailModel
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Share results go to the share helper's callback manager first, whatever the request
        // code.
        shareHelper?.callbackManager?.onActivityResult(requestCode, resultCode, data)
        // An OK edit result sets canEdit even if no data came back. With data, the returned model
        // replaces the current one and is bound. A deletion then leaves at once, and onBackPressed
        // reports the model and the delete flag.
        if (requestCode == EDIT_REQUEST_CODE && resultCode == RESULT_OK) {
            canEdit = true
            if (data != null) {
                service = data.getParcelableExtra<ServicesModel>("user_service_model")
                isDelete = data.getBooleanExtra("is_delete", false)
                bindView()
                if (isDelete) {
                    onBackPressed()
                }
            }
        } else if (requestCode == 112 && resultCode == RESULT_OK && data != null) {
            service = data.getParcelableExtra<ServicesModel>("user_service_model")
            bindView()
        }
    }

    override fun onBackPressed() {
        // Extras are added only when editing was possible, so a visitor's result carries RESULT_OK
        // with no model.
        if (canEdit) {
            resultIntent.putExtra("user_service_model", service)
            resultIntent.putExtra("is_delete", isDelete)
        }
        setResult(RESULT_OK, resultIntent)
        super.onBackPressed()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.qa_service_detail_menu, menu)
        // The edit item follows canEdit, and checkCanEdit calls invalidateOptionsMenu to rerun
        // this method.
        menu.findItem(R.id.action_edit)?.isVisible = canEdit
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Opens the editor with the current model and "can_edit"; the result comes back under
            // EDIT_REQUEST_CODE.
            R.id.action_edit -> {
                Trackers.getGaTracker()?.trackServiceEditClickEvent(service)
                val intent = Intent(this, CreateQaServiceActivity::class.java)
                intent.putExtra("user_service_model", service)
                intent.putExtra("can_edit", true)
                startActivityForResult(intent, EDIT_REQUEST_CODE)
            }
            R.id.action_more -> {
                // The more-actions sheet opens only once a model exists.
                service?.let { serviceModel ->
                    val dialog = QaServiceDetailMenuBottomSheetDialog.create(serviceModel)
                    dialog.setOnMenuItemSelectedListener(QaServiceDetailListener(this))
                    dialog.show(supportFragmentManager)
                }
            }
            R.id.action_share -> {
            }
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    override fun onPause() {
        // The shimmer is paused with the screen and restarted in onResume only while loading is
        // still in progress.
        if (isLoading) {
            binding.placeholderQaServiceDetail.loadingServiceView.stopShimmer()
            binding.placeholderQaServiceDetail.loadingProfileView.stopShimmer()
        }
        super.onPause()
    }

    override fun onResume() {
        if (isLoading) {
            binding.placeholderQaServiceDetail.loadingServiceView.startShimmer()
            binding.placeholderQaServiceDetail.loadingProfileView.startShimmer()
        }
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
        // Reports the screen under the name "service" each time the activity becomes visible.
        GarvaToApplication.instance.firebaseAnalytics.setCurrentScreen(this, "service", null)
    }

    override fun setUpActionbar(actionBar: ActionBar?) {
        super.setUpActionbar(actionBar)
        setLightStatusBar()
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setHomeAsUpIndicator(R.drawable.ic_back_gray)
        }
        binding.toolbarView.txtTitleToolbar.text = getString(R.string.qa_service_detail)
    }

    /**
     * true swaps the service and owner sections for the shimmer placeholders and the placeholder
     * image; false does the reverse, and isLoading records which state is current.
     */
    fun showLoading(isShowLoading: Boolean) {
        isLoading = isShowLoading
        if (isShowLoading) {
            binding.placeholderQaServiceDetail.loadingServiceView.startShimmer()
            binding.placeholderQaServiceDetail.loadingProfileView.startShimmer()
            binding.placeholderQaServiceDetail.rootLoadingView.visibility = View.VISIBLE
            binding.imgServicePlaceholder.visibility = View.VISIBLE
            binding.serviceInfoView.visibility = View.GONE
            binding.serviceOwnerView.visibility = View.GONE
        } else {
            binding.placeholderQaServiceDetail.loadingServiceView.stopShimmer()
            binding.placeholderQaServiceDetail.loadingProfileView.stopShimmer()
            binding.placeholderQaServiceDetail.rootLoadingView.visibility = View.GONE
            binding.imgServicePlaceholder.visibility = View.GONE
            binding.serviceInfoView.visibility = View.VISIBLE
            binding.serviceOwnerView.visibility = View.VISIBLE
        }
    }

    override fun getLayout(): LinearLayout {
        return binding.root
    }
}
