/*
 * Shows one service's detail screen and lets a visitor ask, buy, donate, share or report, while
 * the owner can edit it. onCreate reads the service id and an optional model from the intent into
 * viewModel.servicesModel, which every other method reads. bindView draws the screen from that
 * model; when it is null, it calls refreshService, and the fetched model comes back through
 * serviceDetailLiveData to handleFetchServiceModel, which calls bindView again. The last step of
 * bindView requests the rating summary and the first review page, and the observers in
 * attachObserver draw the results. isOwner decides whether the edit menu item shows and what
 * result goes back on exit.
 */
package com.melnevex.garvato.flow.qaservice

import android.app.Activity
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
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.appcompat.widget.Toolbar
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.analytic.Trackers
import com.melnevex.garvato.base.GarvatoActivityV2
import com.melnevex.garvato.databinding.ActivityQaServiceDetailBinding
import com.melnevex.garvato.extension.observe
import com.melnevex.garvato.extension.setStrikeText
import com.melnevex.garvato.extension.showSimpleDialog
import com.melnevex.garvato.flow.block.BlockUserViewModel
import com.melnevex.garvato.flow.campaign.ranking.listener.CountDownViewListener
import com.melnevex.garvato.flow.donate.DonateController
import com.melnevex.garvato.flow.donate.DonateCustomViewListener
import com.melnevex.garvato.flow.donate.DonateListener
import com.melnevex.garvato.flow.home.adapter.TagDisplayAdapter
import com.melnevex.garvato.flow.home.adapter.TagListener
import com.melnevex.garvato.flow.horobox.model.qa.ServicesModel
import com.melnevex.garvato.flow.login.model.auth.UserStatus
import com.melnevex.garvato.flow.qaservice.viewmodel.QaServiceDetailViewModel
import com.melnevex.garvato.flow.search.view.SearchActivity
import com.melnevex.garvato.flow.userprofile.activity.CreateQaServiceActivity
import com.melnevex.garvato.flow.userprofile.adapter.QaServiceCommentAdapter
import com.melnevex.garvato.flow.userprofile.adapter.QaServiceDetailPagerAdapter
import com.melnevex.garvato.flow.userprofile.model.ReviewInfoModel
import com.melnevex.garvato.helper.ConvertHelper
import com.melnevex.garvato.helper.DateTimeHelper
import com.melnevex.garvato.helper.ImageLoaderHelper
import com.melnevex.garvato.helper.NumberFormatHelper
import com.melnevex.garvato.helper.ShareHelper
import com.melnevex.garvato.helper.UIHelper
import com.melnevex.garvato.services.model.ResponseErrorModel
import com.melnevex.garvato.services.model.enums.ProductType
import com.melnevex.garvato.services.model.enums.ServiceStatus
import com.melnevex.garvato.utils.SharedPrefUtils
import com.melnevex.garvato.utils.UserGuestUtils
import kotlin.LazyThreadSafetyMode
import kotlin.math.roundToInt
import org.koin.android.viewmodel.ext.android.viewModel
import java.util.Locale
import unnamed.QaServiceClickListener2
import unnamed.DispatchClickListener
import unnamed.QaServiceDetailHandler
import unnamed.QaServiceDetailListener2

class QaServiceDetailActivity : GarvatoActivityV2() {

    companion object

    /**
     * QaServiceDetailShareListener reads this with !!, so it must be assigned before a share can
     * report success.
     */
    var shareHelper: ShareHelper? = null
    var loadingDialog11: SweetAlertDialog? = null
    /**
     * Loaded from shared preferences in onCreate and passed to customPriceView in bindView.
     */
    private var configDisablePoint: Boolean = false
    private lateinit var tagAdapter: TagDisplayAdapter
    /**
     * 0 means no id was passed; refreshService then returns without fetching.
     */
    var serviceId: Int = 0
    /**
     * Recomputed on each fetched model and forced to true after an edit result. It decides whether
     * the edit menu item shows and whether onBackPressed attaches the model.
     */
    @JvmField
    var isOwner: Boolean = false
    @JvmField
    var isDeleted: Boolean = false
    /**
     * Comes from the "example" extra; when true, the rating and comment groups are hidden and the
     * options menu is not inflated.
     */
    private var isExample: Boolean = false
    /**
     * Becomes true once any review page is non-empty, and nothing here resets it. Until then,
     * "view more" does nothing.
     */
    var hasReviews = false
    var fromChatRoom: Boolean = false
    private var commentAdapter: QaServiceCommentAdapter? = null
    /**
     * Mirrors the last showLoading call, so onPause and onResume only touch the shimmer while the
     * placeholder is on screen.
     */
    private var isLoading: Boolean = false
    /**
     * Created on first access; NONE skips synchronization because only the main thread touches
     * views.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityQaServiceDetailBinding.inflate(layoutInflater) }
    val viewModel by viewModel<QaServiceDetailViewModel>()
    val blockUserViewModel by viewModel<BlockUserViewModel>()
    @JvmField
    var reference: String = ""

    /**
     * Set by each refreshService call and read when the fetched model arrives. Swipe and initial
     * loads send a view event; countdown and block refreshes do not.
     */
    private var shouldTrackView: Boolean = true


    /**
     * Given to the guest-login dialog; a RESULT_OK coming back recreates the activity so the
     * screen reloads as the signed-in user.
     */
    val launcher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.resultCode == Activity.RESULT_OK) recreate()
    }

    override fun attachObserver() {
        // Server errors go to the overload that treats 404 separately; any other error shows only
        // its message.
        observe(viewModel.errorLiveEvent) { if (it is ResponseErrorModel) showErrorDialog(it) else showErrorDialog(it.message) }

        // Stops both the swipe spinner and the placeholder before binding. showLoading(false)
        // hides the media placeholder, and bindView then sets it again from the media list.
        observe(viewModel.serviceDetailLiveData) { service ->
            binding.swipeRefresh.isRefreshing = false
            showLoading(false)
            handleFetchServiceModel(service)
        }

        observe(viewModel.reviewInfoLiveData) { handleFetchReviewInfo(it) }

        // Pages are appended with addInfo, so visibility depends on the adapter's total count. An
        // empty later page keeps the earlier reviews visible instead of showing "no comment".
        observe(viewModel.reviewListLiveData) { list ->
            binding.progressBar.visibility = View.GONE
            commentAdapter?.addInfo(list)
            if (list.isNotEmpty()) {
                hasReviews = true
            }
            if ((commentAdapter?.itemCount ?: 0) > 0) {
                binding.recyclerView.visibility = View.VISIBLE
                binding.txtNoComment.visibility = View.GONE
            } else {
                binding.recyclerView.visibility = View.GONE
                binding.txtNoComment.visibility = View.VISIBLE
            }
        }

        // The chat room with the service's owner opens once it is made.
        observe(viewModel.createChatRoomLivedata) { QaServiceDetailHandler(this, 6).invoke(it) }

        // After a block, the service reloads with no placeholder and no view event.
        observe(viewModel.blockUserResultLiveData) {
            refreshService(true, false)
        }
    }

    fun handleFetchServiceModel(model: ServicesModel) {
        // Stops any running flash-sale timer before rebinding, so an old timer cannot fire its
        // finish handler against the new data.
        binding.qaFlashSaleLayout.flashSaleCountdownView.clearCountDown()
        // Compares the signed-in user with the owner of viewModel.servicesModel, not the model
        // parameter. A null model gives false.
        isOwner = viewModel.servicesModel?.let {
            it.user?.userId == GarvaToApplication.getActiveUser().user?.userId
        } ?: false
        // Makes onCreateOptionsMenu run again so the edit item follows the new isOwner.
        invalidateOptionsMenu()

        // Inactive services are only shown to their owner
        val isMyModel = GarvaToApplication.getActiveUser().user?.userId == model.user?.userId
        // A non-active service seen by anyone else gets a dialog that can't be cancelled and
        // closes the screen. If both user ids are null, the null == null comparison counts as the
        // owner.
        if (model.status != ServiceStatus.ACTIVE.value && !isMyModel) {
            showSimpleDialog({ isCancelable = false }, { finish() })
        } else {
            bindView()
        }

        // The view event is sent even when the inactive-service dialog is shown.
        if (shouldTrackView) {
            Trackers.getGaTracker()?.trackServiceViewEvent(model, reference)
        }
    }

    /**
     * Fills the five rating bars. Each bar's max is the total of all ratings, so a bar's length is
     * that star count's share. For example, counts 2,0,1,4,3 give max 10 and bar 4 at 4/10.
     */
    fun handleFetchReviewInfo(model: ReviewInfoModel) {
        val rateOneCount = model.rateOneCount
        val rateTwoCount = model.rateTwoCount
        val rateThreeCount = model.rateThreeCount
        val rateFourCount = model.rateFourCount
        val rateFiveCount = model.rateFiveCount
        val total = rateOneCount + rateTwoCount + rateThreeCount + rateFourCount + rateFiveCount

        // The comment count is appended in parentheses, e.g. " (12)".
        val commentCount = " (${model.commentCount})"
        binding.txtCommentTitle.text = String.format("%s", resources.getString(R.string.review_title) + commentCount)
        binding.ratingView.txtRatingCount1.text = String.format("%s", "($rateOneCount)")
        binding.ratingView.txtRatingCount2.text = String.format("%s", "($rateTwoCount)")
        binding.ratingView.txtRatingCount3.text = String.format("%s", "($rateThreeCount)")
        binding.ratingView.txtRatingCount4.text = String.format("%s", "($rateFourCount)")
        binding.ratingView.txtRatingCount5.text = String.format("%s", "($rateFiveCount)")

        binding.ratingView.progressRating1.max = total
        binding.ratingView.progressRating2.max = total
        binding.ratingView.progressRating3.max = total
        binding.ratingView.progressRating4.max = total
        binding.ratingView.progressRating5.max = total
        binding.ratingView.progressRating1.progress = calculateProgress(rateOneCount, total)
        binding.ratingView.progressRating2.progress = calculateProgress(rateTwoCount, total)
        binding.ratingView.progressRating3.progress = calculateProgress(rateThreeCount, total)
        binding.ratingView.progressRating4.progress = calculateProgress(rateFourCount, total)
        binding.ratingView.progressRating5.progress = calculateProgress(rateFiveCount, total)
    }

    /**
     * Does nothing when the dialog was never created or is already gone.
     */
    fun hideSweetLoadingDialog() {
        if (loadingDialog11?.isShowing == true) {
            loadingDialog11?.dismissWithAnimation()
        }
    }

    private fun showDialogUserGuestLogin() {
        UserGuestUtils.showDialogUserGuest(this, launcher)
    }

    /**
     * A 404 shows a dialog set up by QaServiceDetailHandler and finishes the activity when it
     * closes. Every other code falls back to the message-only dialog.
     */
    fun showErrorDialog(model: ResponseErrorModel) {
        if (model.errorCode != 404) {
            showErrorDialog(model.message)
        } else {
            showSimpleDialog(QaServiceDetailHandler(this, 8), { finish() })
        }
    }

    /**
     * A null message is shown as an empty string.
     */
    fun showErrorDialog(message: String?) {
        showSimpleDialog({ this.message = message.orEmpty() })
    }

    override fun bindView() {
        // The refresh listener is set on every bind; a swipe reloads with the placeholder and
        // sends a view event.
        binding.swipeRefresh.setOnRefreshListener { refreshService(true, true) }

        // With no model yet, this only starts a fetch and returns. The real bind happens when the
        // result reaches handleFetchServiceModel.
        if (viewModel.servicesModel == null) {
            refreshService(true, true)
            return
        } else {
            // With a flash sale, the strike-through regular price and the sale price replace
            // customPriceView. Without one, the run branch restores the regular price view.
            viewModel.servicesModel?.let { service ->
                service.flashSale?.let { flashSaleModel ->
                    binding.qaFlashSaleTag.visibility = View.VISIBLE
                    binding.qaFlashSaleLayout.root.visibility = View.VISIBLE
                    binding.customPriceView.visibility = View.GONE
                    binding.flashSalePrice.visibility = View.VISIBLE

                    binding.txtOldServicePrice.text = NumberFormatHelper.getNumberWithComma(viewModel.servicesModel?.price
                        ?: 0)
                    binding.txtOldServicePrice.setStrikeText()
                    binding.txtServicePrice.text = NumberFormatHelper.getNumberWithComma(service.flashSale?.flashSalePrice
                        ?: 0)
                    binding.txtReducePercent.text = "${service.flashSale?.percentDiscount}%"

                    binding.qaFlashSaleLayout.txtOldServicePriceFsv.text = NumberFormatHelper.getNumberWithComma(viewModel.servicesModel?.price
                        ?: 0)
                    binding.qaFlashSaleLayout.txtOldServicePriceFsv.setStrikeText()
                    binding.qaFlashSaleLayout.txtServicePriceFsv.text = NumberFormatHelper.getNumberWithComma(service.flashSale?.flashSalePrice
                        ?: 0)

                    binding.qaFlashSaleLayout.txtAskedCount.text = "${getString(R.string.asked)} ${service.answerCount}"

                    binding.qaFlashSaleLayout.flashSaleCountdownView.setParentLifecycle(lifecycle)
                    binding.qaFlashSaleLayout.flashSaleCountdownView.setTextColor(R.color.red_pink)
                    binding.qaFlashSaleLayout.flashSaleCountdownView.setTimeSeparateColor(R.color.white)
                    binding.qaFlashSaleLayout.flashSaleCountdownView.setTextBackgroundColor(R.drawable.bg_white_rounded_5dp)
                    binding.qaFlashSaleLayout.flashSaleCountdownView.setTextStyle(R.style.BodyText_Large_Bold)
                    binding.qaFlashSaleLayout.flashSaleCountdownView.setPadding(0, 5)

                    // When the sale's end date passes, the normal price views come back and the
                    // service reloads quietly, with no placeholder and no view event.
                    binding.qaFlashSaleLayout.flashSaleCountdownView.start(flashSaleModel.endDate, object : CountDownViewListener {
                        override fun onCountDownFinish() {
                            binding.qaFlashSaleTag.visibility = View.GONE
                            binding.qaFlashSaleLayout.root.visibility = View.GONE
                            binding.customPriceView.visibility = View.VISIBLE
                            binding.flashSalePrice.visibility = View.GONE
                            refreshService(false, false)
                        }
                    })

                } ?: run {
                    binding.qaFlashSaleTag.visibility = View.GONE
                    binding.qaFlashSaleLayout.root.visibility = View.GONE
                    binding.customPriceView.visibility = View.VISIBLE
                    binding.flashSalePrice.visibility = View.GONE
                }

                // Code สำหรับหน้าจอ - - - > ข้อมูลผู้ให้บริการ

                ImageLoaderHelper.loadWithCircleCrop(this, binding.imgTellerProfile, service.user?.profileImageUrl, R.drawable.no_user_image)
                binding.imgTellerProfile.setOnClickListener(DispatchClickListener(1, this, service))
                binding.txtTellerName.text = service.user?.nickname
                binding.verifiedBadgeView.setView(service.user?.verification)

                // Rounded to a whole percent, e.g. 87.6 gives "… 88%". A rounded value of 0 or
                // less shows a dash instead.
                val responseRate = service.responseRate.roundToInt()
                var rate: String = resources.getString(R.string.response_rate) + " " + responseRate + "%"

                if(responseRate <= 0){
                    rate = resources.getString(R.string.response_rate) + " :  - "
                }

                binding.servicesResponseView.txtResponseRate.text = rate



                // คำนวณ Response Time ในหน้า Services
                var responseTime: String = DateTimeHelper.convertResponseTime(this@QaServiceDetailActivity, service.averageResponseTime)
                // Falls back to a dash when convertResponseTime returns an empty string; otherwise
                // the text is formatted into R.string.response_time.
                var time: String = resources.getString(R.string.response_time_empty)  + " :  - "
                if(!TextUtils.isEmpty(responseTime)) {
                    time = resources.getString(R.string.response_time, responseTime)
                }
                binding.servicesResponseView.txtResponseTime.text = time

                // The bottom bar is only built for visitors. The 50dp bottom padding keeps the end
                // of the scroll content above it.
                if (viewModel.isMyService() == false) {
                    // Asks the service's owner a question (AskQuestionActivity).
                    binding.qaServiceDetailBottomView.groupAskQuestion.setOnClickListener(QaServiceClickListener2(this, 2))

                    val margin = UIHelper.dip2px(this, 50F)
                    binding.scrollView.setPadding(0,0,0, margin)
                    binding.qaServiceDetailBottomView.groupBottomView.visibility = View.VISIBLE
                    // Grey when the owner is on vacation, otherwise the main red.
                    binding.qaServiceDetailBottomView.groupAskQuestion.setBackgroundColor(ContextCompat.getColor(this, if (viewModel.servicesModel?.user?.status == UserStatus.VACATION) R.color.light_ash else R.color.red_main_color))
                    binding.qaServiceDetailBottomView.txtAskQuestion.visibility = View.VISIBLE
                    // A paid service shows "buy now"; a price of 0 or less shows the free-service
                    // label.
                    if (viewModel.servicesModel!!.price > 0) {
                        ImageLoaderHelper.load(this, binding.qaServiceDetailBottomView.imgAskQuestion, R.drawable.ic_buy_now)
                        binding.qaServiceDetailBottomView.txtAskQuestion.text = getString(R.string.buy_now)
                    } else {
                        ImageLoaderHelper.load(this, binding.qaServiceDetailBottomView.imgAskQuestion, R.drawable.ic_time_count_down)
                        binding.qaServiceDetailBottomView.txtAskQuestion.text = getString(R.string.fortune_free_service_title)
                    }
                }

                binding.donateTellerView.show(ProductType.SERVICE, object : DonateCustomViewListener {
                    // Guests get the login dialog, whose success recreates the screen through
                    // launcher. Everyone else gets DonateController for the owner and this
                    // service, using id 0 when either is missing.
                    override fun onDonateClick(listener: DonateListener) {
                        val userGuest = UserGuestUtils.isUserGuest()
                        if (userGuest) {
                            showDialogUserGuestLogin()
                        } else {
                            val controller = DonateController(this@QaServiceDetailActivity, disposable)
                            controller.setListener(listener)
                            controller.show(viewModel.servicesModel?.user?.userId
                                ?: 0,
                                    ProductType.SERVICE, viewModel.servicesModel?.id ?: 0)
                        }
                    }
                })

                binding.donateTellerView.setDonateSummary(viewModel.servicesModel?.donateTotal ?: 0)

                binding.qaServiceDetailBottomView.txtChatNow.text = getString(R.string.ask_now)

                binding.qaServiceDetailBottomView.groupChatNow.setOnClickListener(QaServiceClickListener2(this, 1))

                // Only scrollY values of exactly 1 and 0 change the toolbar. Any other offset
                // keeps whatever background was set last.
                binding.scrollView.setOnScrollChangeListener { v, _, scrollY, _, _ ->
                    when (scrollY) {
                        1 -> binding.toolbarView.root.setBackgroundResource(R.drawable.shadow_under_bottom_menu)
                        0 -> {
                            binding.toolbarView.root.setBackgroundColor(ContextCompat.getColor(this, android.R.color.transparent))
                            binding.toolbarView.root.elevation = 0f
                        }
                    }
                }

                // Code สำหรับหน้าจอ - - - > ข้อมูลบริการช่วยเหลือ

                binding.groupComment.visibility = if (isExample) View.GONE else View.VISIBLE

                // A new adapter on every bind drops earlier review pages. The getServiceReviewList
                // call at the end of this block fills it again.
                commentAdapter = QaServiceCommentAdapter(this)
                val layoutManager = LinearLayoutManager(this)
                binding.recyclerView.layoutManager = layoutManager
                binding.recyclerView.adapter = commentAdapter

                val pagerAdapter = QaServiceDetailPagerAdapter(this, viewModel.servicesModel?.serviceMediaModelList, QaServiceDetailListener2(this))
                binding.viewPager.adapter = pagerAdapter
                binding.pageIndicatorView.setViewPager(binding.viewPager)
                // The indicator counts the media items, and the placeholder image only shows when
                // there are none.
                binding.pageIndicatorView.setCount(viewModel.servicesModel?.serviceMediaModelList?.size
                        ?: 0)
                binding.pageIndicatorView.setSelection(0)
                binding.imgServicePlaceholder.visibility = if (viewModel.servicesModel?.serviceMediaModelList.isNullOrEmpty()) View.VISIBLE else View.GONE

                binding.txtServiceTitle.text = viewModel.servicesModel?.title
                binding.txtServiceDetail.text = viewModel.servicesModel?.detail
                // The English locale keeps a dot as the decimal mark: rating 4.5 with 12 ratings
                // gives "4.50/5 (12) ".
                binding.txtAllRate.text = String.format(Locale.ENGLISH, "%.2f%s", viewModel.servicesModel?.rating, "/5 (${viewModel.servicesModel?.ratingCount}) ")
                binding.ratingBarSum.rating = viewModel.servicesModel?.rating ?: 0f

                binding.imgServiceType.setImageResource(ConvertHelper.getResAnswerType(viewModel.servicesModel?.type
                        ?: 0))
                binding.txtServiceType.text = ConvertHelper.toStringAnswerType(viewModel.servicesModel?.type
                        ?: 0)

                binding.customPriceView.setConfigDisablePoint(configDisablePoint)
                binding.customPriceView.setPrice(viewModel.servicesModel?.price
                        ?: 0, viewModel.servicesModel?.pointPrice ?: 0)

                /*
                * - Code สำหรับ Status Banner - - - ACTIVE - - - Hide & Show
                * - Code สำหรับ Status Banner - - - AUTO_SOFT_BAN - - - BAN
                * */
                binding.txtStatusActiveService.visibility = if (isOwner && viewModel.isMyService()) View.VISIBLE else View.GONE
                val status = viewModel.servicesModel?.status

                // True only when status equals AUTO_SOFT_BAN or BAN. A null status is false in
                // both tests, so it reaches the else branch and shows "hide".
                val currentStatus = if(!(status == null || status != ServiceStatus.AUTO_SOFT_BAN.value)) true else status == ServiceStatus.BAN.value
                if (currentStatus) {
                    binding.txtStatusActiveService.text = resources.getString(R.string.suspended)
                    binding.txtStatusActiveService.setBackgroundResource(R.drawable.bg_red_suspended_rounded_corners_5dp)
                }else {
                    // ACTIVE shows the green "show" banner; any other non-suspended status,
                    // including null, shows the grey "hide" banner.
                    if(!(status == null || status != ServiceStatus.ACTIVE.value)) {
                        binding.txtStatusActiveService.text = resources.getString(R.string.show)
                        binding.txtStatusActiveService.setBackgroundResource(R.drawable.bg_green_line_rounded_corners_5dp)
                    } else {
                        binding.txtStatusActiveService.text = resources.getString(R.string.hide)
                        binding.txtStatusActiveService.setBackgroundResource(R.drawable.bg_darker_gray_rounded_corners_5dp)
                    }
                }

                binding.groupRating.visibility = if (isExample) View.GONE else View.VISIBLE
                // Each tap asks for the next review page, but only after at least one non-empty
                // page has arrived.
                binding.groupViewMore.setOnClickListener {
                    if (hasReviews) {
                        viewModel.getServiceReviewList()
                    }
                }

                // For ShowTag
                val flexboxLayoutManager = FlexboxLayoutManager(this)
                flexboxLayoutManager.apply {
                    flexDirection = FlexDirection.ROW
                    justifyContent = JustifyContent.FLEX_START
                }
                binding.recyclerviewTag.layoutManager = flexboxLayoutManager
                binding.recyclerviewTag.setHasFixedSize(true)
                tagAdapter = TagDisplayAdapter()
                tagAdapter.listener(object : TagListener {
                    override fun onTagClick(tag: String) {
                        val intent = Intent(this@QaServiceDetailActivity, SearchActivity::class.java)
                        intent.putExtra("KEY_SEARCH", tag)
                        startActivity(intent)
                    }
                })

                binding.recyclerviewTag.adapter = tagAdapter
                tagAdapter.addData(viewModel.servicesModel?.tags)

                // These results come back through reviewInfoLiveData and reviewListLiveData in
                // attachObserver.
                viewModel.getReviewInfo(viewModel.servicesModel?.id ?: 0)
                viewModel.getServiceReviewList()
            }
        }
    }

    override fun getToolBar(): Toolbar = binding.toolbarView.toolbar

    /**
     * Multiplying and dividing by maxValue gives value back as a float: value 3 and max 10 give
     * 30/10f = 3.0. Below 1, only value 0 occurs, and 0 times max stays 0. When max is 0, 0/0f is
     * NaN, which fails the < 1 test, and toInt turns it into 0.
     */
    private fun calculateProgress(value: Int, maxValue: Int) : Int {
        val calculate = ((value * maxValue) / maxValue.toFloat())
        val result = if (calculate < 1) calculate * maxValue else calculate
        return result.toInt()
    }

    fun refreshService(showLoading: Boolean, shouldTrack: Boolean) {
        // Without an id there is nothing to fetch, so the swipe spinner is stopped here because no
        // result will arrive to stop it.
        if (serviceId == 0) {
            binding.swipeRefresh.isRefreshing = false
            return
        }

        shouldTrackView = shouldTrack
        if (showLoading) {
            showLoading(true)
        }

        // With the placeholder, the request waits 500ms; otherwise it is posted with no delay and
        // runs on a later main-loop pass. The result arrives through serviceDetailLiveData.
        Handler(Looper.getMainLooper()).postDelayed({
            viewModel.getServiceDetailById(serviceId)
        }, if (showLoading) 500L else 0L)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The share helper gets every result first, whatever its code, before the RESULT_OK checks
        // below.
        shareHelper?.callbackManager?.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && data != null) {
            when (requestCode) {
                // Replaces the model and rebinds; a null extra clears the model, so bindView then
                // fetches it again.
                112 -> {
                    viewModel.servicesModel = data.getParcelableExtra("user_service_model")
                    bindView()
                }
                // Result of the edit screen started from the menu with code 213. After a delete,
                // the screen closes through onBackPressed so the delete flag reaches the caller.
                213 -> {
                    isOwner = true
                    viewModel.servicesModel = data.getParcelableExtra("user_service_model")
                    isDeleted = data.getBooleanExtra("is_delete", false)
                    bindView()

                    if (isDeleted) {
                        onBackPressed()
                    }

                }
            }
        }
    }

    /**
     * Always returns RESULT_OK; only the owner attaches the current model and the delete flag.
     */
    override fun onBackPressed() {
        val result = Intent()
        if (isOwner) {
            result.putExtra("user_service_model", viewModel.servicesModel)
            result.putExtra("is_delete", isDeleted)
        }

        setResult(Activity.RESULT_OK, result)
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The extras are read before super.onCreate runs, so they are already set for anything it
        // triggers. A missing service_id leaves 0, and refreshService then fetches nothing.
        if (intent != null) {
            serviceId = intent.getIntExtra("service_id", 0)
            viewModel.servicesModel = intent.getParcelableExtra("user_service_model")

            isExample = intent.getBooleanExtra("example", false)
            fromChatRoom = intent.getBooleanExtra("from_chat_room", false)
            reference = intent.getStringExtra("reference") ?: ""

        }

        configDisablePoint = SharedPrefUtils.getConfigDisablePoint(this)

        super.onCreate(savedInstanceState)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Example screens get no menu items from this class.
        if (isExample) {
            return super.onCreateOptionsMenu(menu)
        }

        menuInflater.inflate(R.menu.qa_service_detail_menu, menu)
        // Hidden for non-owners and updated whenever invalidateOptionsMenu runs after a fetch.
        menu.findItem(R.id.action_edit)?.isVisible = isOwner
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_more -> {
                // Nothing opens until a model has loaded.
                viewModel.servicesModel?.let {
                    QaServiceDetailMenuBottomSheetDialog.create(it)
                        .apply {
                            // Share, report or block the service's owner.
                            setOnMenuItemSelectedListener(QaServiceDetailListener2(this@QaServiceDetailActivity))
                        }.show(supportFragmentManager)
                }
                true
            }
            R.id.action_edit -> {
                Trackers.getGaTracker()?.trackServiceEditClickEvent(viewModel.servicesModel)
                val intent = Intent(this@QaServiceDetailActivity, CreateQaServiceActivity::class.java)
                intent.putExtra("user_service_model", viewModel.servicesModel)
                intent.putExtra("can_edit", true)
                // Code 213 is handled in onActivityResult.
                startActivityForResult(intent, 213)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onPause() {
        // The shimmer is only stopped and restarted while the placeholder is showing.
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
        // Reports this screen to Firebase Analytics under the name "service".
        GarvaToApplication.getInstance().firebaseAnalytics?.setCurrentScreen(this, "service", null)
    }

    override fun setUpActionbar(actionBar: ActionBar?) {
        super.setUpActionbar(actionBar)
        actionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_back_gray)
        }

        setLightStatusBar()
        binding.toolbarView.txtTitleToolbar.text = getString(R.string.qa_service_detail)
    }

    override fun getLayout(): LinearLayout = binding.root

    /**
     * Switches between the shimmer placeholder and the real views. isLoading records the choice so
     * onPause and onResume can keep the shimmer in step.
     */
    fun showLoading(show: Boolean) {
        isLoading = show
        if (show) {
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
}
