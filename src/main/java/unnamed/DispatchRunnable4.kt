/*
 * Runs one of many small UI tasks, picked by the integer kind, on two captured arguments: upload
 * progress, loading text, left-drawer menu actions, dialog sizing, alert buttons, text padding,
 * article display, the card-of-the-day reveal, list paging, video-call signals, quiz results and
 * profile tabs. Each branch casts firstArg and secondArg to the exact types and order it expects,
 * so the caller must pair every kind with matching arguments. A mismatch throws ClassCastException
 * inside run. Most branches touch views, which Android only allows on the main thread, so the
 * runnable has to be executed there.
 */
package unnamed

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.analytic.Trackers
import com.melnevex.garvato.base.LottieFullScreenLoading
import com.melnevex.garvato.base.MainActivity
import com.melnevex.garvato.base.StoreSelectListener
import com.melnevex.garvato.dialog.GarvatoDialogController
import com.melnevex.garvato.dialog.BaseDialogFragmentV2
import com.melnevex.garvato.extension.getNumberWithComma
import com.melnevex.garvato.extension.gone
import com.melnevex.garvato.flow.achievement.activity.AchievementActivity
import com.melnevex.garvato.flow.article.ArticleDetailActivity
import com.melnevex.garvato.flow.article.model.ArticleByIdModel
import com.melnevex.garvato.flow.chat.model.UserChatInfoModel
import com.melnevex.garvato.flow.discountcode.activity.MyDiscountCodeActivity
import com.melnevex.garvato.flow.fortune.cardoftheday.CardOfTheDayDialogFragment
import com.melnevex.garvato.flow.fortune.reading.customview.CardFlipView
import com.melnevex.garvato.flow.fortune.widget.ui.WidgetItemListActivity
import com.melnevex.garvato.flow.helpcenter.activity.HelpCenterActivity
import com.melnevex.garvato.flow.home.FeedViewMediaListActivity
import com.melnevex.garvato.flow.horobox.activity.qa.AnswerQuestionActivity
import com.melnevex.garvato.flow.inventory.activity.InventoryActivity
import com.melnevex.garvato.flow.inventory.fragment.InventoryFragment
import com.melnevex.garvato.flow.leftdrawer.DrawerMenuListener
import com.melnevex.garvato.flow.leftdrawer.redeem.RedeemActivity
import com.melnevex.garvato.flow.leftdrawer.setting.EasterEggActivity
import com.melnevex.garvato.flow.leftdrawer.setting.SettingActivity
import com.melnevex.garvato.flow.live.activity.LivePublisherActivity
import com.melnevex.garvato.flow.live.activity.VideoCallActivity
import com.melnevex.garvato.flow.live.model.UpVoteModel
import com.melnevex.garvato.flow.login.LoginActivity
import com.melnevex.garvato.flow.portune.activity.PortuneActivity
import com.melnevex.garvato.flow.portune.activity.RestorePurchaseActivity
import com.melnevex.garvato.flow.quiz.activity.QuizChoiceActivity
import com.melnevex.garvato.flow.quiz.activity.QuizLandingActivity
import com.melnevex.garvato.flow.quiz.activity.QuizListActivity
import com.melnevex.garvato.flow.quiz.model.QuizChoicesModel
import com.melnevex.garvato.flow.quiz.model.QuizInfoModel
import com.melnevex.garvato.flow.referral.MainReferralActivity
import com.melnevex.garvato.flow.upload.UploadProgressCallback
import com.melnevex.garvato.flow.userprofile.activity.JoinAProviderActivity
import com.melnevex.garvato.flow.userprofile.activity.TermAndPrivacyActivity
import com.melnevex.garvato.flow.userprofile.fragment.ProfileArticleTabFragment
import com.melnevex.garvato.flow.userprofile.fragment.ProfileServiceTabFragment
import com.melnevex.garvato.flow.userprofile.fragment.UserLvDialogFragment
import com.melnevex.garvato.helper.ImageLoaderHelper
import com.melnevex.garvato.helper.ShareHelper
import com.melnevex.garvato.helper.UIHelper
import com.melnevex.garvato.services.model.enums.AdLanguage
import com.melnevex.garvato.services.model.enums.DrawerMenuType
import com.melnevex.garvato.services.model.enums.ShareType
import com.melnevex.garvato.utils.AdLog
import com.melnevex.garvato.utils.CommonUtils
import com.melnevex.garvato.utils.EnvConfig
import com.melnevex.garvato.utils.SharedPrefUtils
import com.melnevex.garvato.utils.UserGuestUtils
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.util.AsyncExecutor

/**
 * Runs one of several posted tasks, chosen by [kind], on the two captured arguments.
 */
class DispatchRunnable4(
    val kind: Int, val firstArg: Any?, val secondArg: Any?,
) : Runnable {
    /**
     * Unchecked casts are suppressed because several branches cast to erased generic types, such
     * as List<Nothing> or a nullable function type, which the runtime cannot verify.
     */
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // The when is a statement with no else, so a kind with no branch returns without doing
        // anything.
        when (kind) {
    0 -> {
            // Ref.FloatRef is a mutable holder, so the progress reported is whatever element holds
            // when run executes, not when the task was posted.
            val uploadProgressCallback = firstArg as UploadProgressCallback
            val progress = secondArg as Ref.FloatRef
            // toInt truncates toward zero, so 42.9 is reported as 42; the two trailing arguments
            // are always passed as 0.
            uploadProgressCallback.onUpdateProgress(
                progress.element.toInt(),
                0,
                0
            )
        }
    1 -> { val loading = firstArg as LottieFullScreenLoading
            // The text may be null; TextUtils.isEmpty treats null and "" the same.
            val text = secondArg as String?
            loading.contentText?.visibility = View.VISIBLE
            loading.contentText?.text = text
            if (TextUtils.isEmpty(text)) {
                loading.contentText?.visibility = View.GONE
            }        }
    // A null menu type matches no enum entry and falls into the empty else branch.
    2 -> { val type = firstArg as DrawerMenuType?
          val activity = secondArg as MainActivity
          when (type) {
            DrawerMenuType.TESTER_TOOL -> {
                activity.startActivity(Intent(activity, EasterEggActivity::class.java))
            }
            DrawerMenuType.ADD_COIN -> {
                // Guests get the guest dialog instead of the coin screen, and no add-coin event is
                // tracked for them.
                if (GarvaToApplication.isLoggedIn()) {
                    Trackers.gaTracker?.trackAddCoinEvent("left_drawer")
                    val intent = Intent(activity, PortuneActivity::class.java)
                    // The extra records the left drawer as the entry point for the opened screen.
                    intent.putExtra("portune_feature", "left_drawer")
                    activity.startActivity(intent)
                } else {
                    UserGuestUtils.showDialogUserGuest(activity)
                }
            }
            DrawerMenuType.ADD_POINT -> {
                if (GarvaToApplication.isLoggedIn()) {
                    Trackers.gaTracker?.trackAddPointEvent("left_drawer")
                    activity.startActivity(Intent(activity, AchievementActivity::class.java))
                } else {
                    UserGuestUtils.showDialogUserGuest(activity)
                }
            }
            DrawerMenuType.LOGIN -> {
                activity.startActivity(Intent(activity, LoginActivity::class.java))
            }
            // A logged-out user gets the invite share popup instead of the referral screen.
            DrawerMenuType.INVITE_FRIEND -> {
                if (GarvaToApplication.isLoggedIn()) {
                    activity.startActivity(Intent(activity, MainReferralActivity::class.java))
                } else {
                    val shareHelper = ShareHelper(activity, ShareType.INVITE_FRIEND)
                    shareHelper.showMenuPopup()
                }
            }
            DrawerMenuType.REFERRAL ->{
                Trackers.referralTracker?.trackLeftMenuReferralCodeClickEvent()
                // The referral entry opens no screen here; it tracks the click and asks the
                // activity's view model to fetch the dialog details.
                activity.viewModel.fetchReferralDialogDetail()
            }
            DrawerMenuType.CONTACT_US -> {
                val shareHelper = ShareHelper(activity, ShareType.CONTACT_US)
                shareHelper.showMenuPopup()
            }
            DrawerMenuType.RATE_APP -> {
                // The Huawei build flavor rates the app through the app gallery; every other
                // flavor goes to the Play Store.
                if (EnvConfig.isHuaweiFlavor())
                    CommonUtils.intentAppGallery(activity)
                else
                    CommonUtils.intentPlayStore(activity)
            }
            DrawerMenuType.SETTING -> {
                activity.startActivity(Intent(activity, SettingActivity::class.java))
            }
            DrawerMenuType.AGREEMENT -> {
                val intent = Intent(activity, TermAndPrivacyActivity::class.java)
                intent.putExtra("term_policy_type", "term")
                activity.startActivity(intent)
            }
            DrawerMenuType.VIEW_LV -> {
                UserLvDialogFragment.newInstance()
                    .show(activity.supportFragmentManager, activity.resources.getString(R.string.user_lv_dialog_fragment))
            }
            DrawerMenuType.REGISTER -> {

                activity.startActivity(Intent(activity, JoinAProviderActivity::class.java))
            }
            DrawerMenuType.RESTORE_PURCHASE -> {
                activity.startActivity(Intent(activity, RestorePurchaseActivity::class.java))
            }
            DrawerMenuType.REDEEM -> {
                activity.startActivity(Intent(activity, RedeemActivity::class.java).apply { putExtra("promotion_code", "") })
            }
            DrawerMenuType.CUSTOMER_SUPPORT -> {
                activity.startActivity(HelpCenterActivity.newIntent(activity))
            }
            DrawerMenuType.QUIZ -> {
                activity.startActivity(Intent(activity, QuizListActivity::class.java))
            }
            DrawerMenuType.CHANGE_STORE -> {
                // The saved store is mapped to a preselected index: TH gives 0, VI gives 1, and
                // any other or missing value leaves -1.
                val currentStore = SharedPrefUtils.getCurrentStore(activity)
                var indexSelected = -1
                if (currentStore == AdLanguage.TH.toString()) {
                    indexSelected = 0
                } else if (currentStore == AdLanguage.VI.toString()) {
                    indexSelected = 1
                }
                GarvatoDialogController(activity).showDialogSelectStore(indexSelected, StoreSelectListener(activity))
            }
            DrawerMenuType.DISCOUNT_CODE -> {
                // Three nulls are passed, and the fully qualified name of DrawerMenuListener is
                // passed as the last argument.
                activity.startActivity(MyDiscountCodeActivity.newIntent(activity,null,null,null,
                    DrawerMenuListener::class.qualifiedName))

            }
            DrawerMenuType.INVENTORY -> {
                Trackers.gaTracker?.trackLeftMenuInventoryClick()
                // Unlike the other entries, the inventory screen is opened through the activity's
                // activityLauncher rather than startActivity.
                activity.activityLauncher.launch(Intent(activity, InventoryActivity::class.java))
            }
            else -> {
            }
        } }
    3 -> { val fragment = firstArg as BaseDialogFragmentV2
            val view = secondArg as View
            // The dialog width is a fraction of the screen width, truncated; a scale factor of 0.9
            // on a 1080-pixel screen gives 972.
            val width = (fragment.getScaleFactorWidth() * UIHelper.displayMetrics.widthPixels.toDouble()).toInt()
            // The height is copied from the view, so the view must already be laid out; if the
            // fragment has no dialog or window, nothing changes.
            fragment.dialog?.window?.setLayout(
                width,
                view.height
            )
        }
    // Same sizing as kind 3: the width is the scaled screen width and the height is taken from the
    // given view.
    4 -> { val fragment = firstArg as BaseDialogFragmentV2
            val view = secondArg as View
            val width = (fragment.getScaleFactorWidth() * UIHelper.displayMetrics.widthPixels.toDouble()).toInt()
            fragment.dialog?.window?.setLayout(width, view.height)
        }
    5 ->  {
                // The OK action is optional: it runs only when non-null, while the dialog is
                // dismissed either way, after the action.
                val okBtnAction = firstArg as (() -> Any?)?
                val dialog = secondArg as SweetAlertDialog
                okBtnAction?.invoke()
                dialog.dismissWithAnimation()
            }
    6 -> { val textView = firstArg as TextView
            val textString = secondArg as String
            // The spaces needed are the leftover width divided by the width of one space. For a
            // 300-pixel view, 240-pixel text and 10-pixel spaces, that is 6, and 7 spaces are
            // appended.
            val textWidth = textView.paint.measureText(textString)
            val spaceWidth = textView.paint.measureText(" ")
            // If the text is wider than the view, the count is negative, so repeat appends nothing
            // unless the count truncates to 0, which still adds one space.
            val spaceNum = ((textView.width - textWidth) / spaceWidth).toInt()
            var newString = StringBuilder(textString)
            // Pads the text with spaces so it fills the view's width
            repeat(spaceNum + 1) {
                newString.append(" ")
            }
            textView.text = newString }
    7 -> { val activity = firstArg as ArticleDetailActivity
            val articleResult = secondArg as ArticleByIdModel
            // The loading indicator and the pull-to-refresh spinner are stopped before the article
            // data is shown.
            activity.showLoading(false)
            activity.binding.swipeRefreshLayout.isRefreshing = false
            activity.userId = articleResult.creator.userId
            // A null creator nickname is stored as an empty string, but the title label below
            // receives it as it is.
            activity.mCreateNickName = articleResult.creator.nickname ?: ""
            activity.binding.txtArticleTitle.text = articleResult.title
            activity.binding.txtArticleOwnerName.text = articleResult.creator.nickname
            activity.footerAdapter?.setUserInfo(articleResult.creator.userId, articleResult.creator.nickname ?: "")
            activity.footerAdapter?.setArticleCategoryId(articleResult.categoryId)
            ImageLoaderHelper.load(
                activity,
                activity.binding.imgArticleCover,
                articleResult.imageUrl,
                R.drawable.img_a_duang_placeholder_2
            )
            ImageLoaderHelper.loadWithCircleCrop(
                activity,
                activity.binding.imgArticleOwner,
                articleResult.creator.profileImageUrl,
                R.drawable.no_user_image
            )
            activity.binding.verifiedBadgeView.setView(articleResult.creator?.verification)
            // Tags are appended to the adapter through addData.
            activity.mTagAdapter.addData(articleResult.tags)
            // Suggestions and the donate button are set up only after the article fields are
            // filled.
            activity.loadSuggestion()
            activity.setupDonateTellerButton(articleResult)
        }
    8 -> { val fragment = firstArg as CardOfTheDayDialogFragment
            val cardFlipView = secondArg as CardFlipView
            // The !! throws if todayDayOfMonth was never set; the open date is saved before any
            // animation starts.
            SharedPrefUtils.saveDailyCardDateOpen(fragment.fragmentContext, fragment.todayDayOfMonth!!)
            // The card back fades out and is hidden while the result group fades in and becomes
            // visible.
            fragment.binding.groupBackCard.apply {
                startAnimation(fragment.fadeOutAnimation)
                visibility = View.GONE
            }

            fragment.binding.txtOpenCardAlt.gone()

            fragment.binding.incCardOfTheDayResult.groupOpenCard.apply {
                startAnimation(fragment.fadeInAnimation)
                visibility = View.VISIBLE
            }

            // If the card view has no context, the already-open flag is not saved.
            cardFlipView.context?.run {
                SharedPrefUtils.setCardOfTheDayAlreadyOpen(this)
            }

            // loadStarted is set only after the reveal steps above have run.
            fragment.loadStarted = true }
    10 -> { val activity = firstArg as WidgetItemListActivity
            val result = secondArg as List<Nothing>
            // The load-more indicator is turned off before the new page of items is appended.
            activity.serviceAdapter?.notifyLoadMore(false)
            activity.serviceAdapter?.addWidgetItemsList(result)
        }
    11 -> { val linearLayoutManager = firstArg as LinearLayoutManager
            val activity = secondArg as FeedViewMediaListActivity
            // The stored position is scrolled to with zero offset, placing that item at the top of
            // the list.
            linearLayoutManager.scrollToPositionWithOffset(activity.position, 0) }
    13 -> { val lottieLoading = firstArg as LottieFullScreenLoading
            val activity = secondArg as AnswerQuestionActivity
            lottieLoading.setContent(
                activity.resources.getString(R.string.txt_wait_a_sec)) }
    14 -> { val fragment = firstArg as InventoryFragment
            val categoriesData = secondArg as List<Nothing>
            // The pager is built only the first time; later category lists are ignored once
            // pagerAdapter exists.
            if (fragment.pagerAdapter == null) fragment.initialPager(categoriesData) }
    15 -> { val activity = firstArg as LivePublisherActivity
            val currentUpVote = secondArg as UpVoteModel
            // The upvote count is shown through getNumberWithComma, and the full model is also
            // handed to the upvote view.
            activity.liveMaskTopBinding.txtTotalUpvote.text = currentUpVote.currentUpvote.getNumberWithComma()
            activity.liveMaskBinding.upvoteView.setUpVote(currentUpVote) }
    16 -> { val type = firstArg as String
            val activity = secondArg as VideoCallActivity
            // Every incoming signal type is logged; types not listed below are ignored after
            // logging.
            AdLog.d("LiveChat1On1Activity", "readIncomingWebRtcMessage : $type")
            when (type) {
                "camera-disabled" -> {
                    activity.activityBinding.groupProfileBlur.visibility = View.VISIBLE
                }
                "camera-enabled" -> {
                    activity.activityBinding.groupProfileBlur.visibility = View.GONE
                }
                "video-call-hangup" -> {

                    // The remote user is looked up from the chat info; with no chat info or no
                    // match, the hangup does nothing.
                    val message: UserChatInfoModel? = activity.chatInfoModel?.run {
                        activity.findRemoteUser(this)
                    }

                    if (message != null) {
                        // The call is ended locally first, skipNextHangup is set, and then a
                        // hangup for that user is sent with 0 as its second argument.
                        activity.endCall(message.userId)
                        activity.skipNextHangup = true
                        activity.videoCallHub?.hangup(message.userId, 0)
                    }
                }
            } }
    17 -> { val activity = firstArg as VideoCallActivity
            (secondArg as RecyclerView?)?.scrollToPosition(
            if (activity.chatModelList.size > 0) {
                activity.chatModelList.size - 1
            } else {
                0
            }
        ) }
    18 -> { val activity = firstArg as QuizChoiceActivity
            val quizChoiceModel = secondArg as QuizChoicesModel
            // The loading dialog is dismissed with state loss allowed, then the chosen answer is
            // handled.
            activity.lottieLoading.dismissAllowingStateLoss()
            activity.onChoiceClick(quizChoiceModel) }
    19 -> { val activity = firstArg as QuizLandingActivity
            val quizInfoModel = secondArg as QuizInfoModel
            // The loading state is cleared before the quiz detail result is passed on.
            activity.showLoading(false)
            activity.requestQuizDetailFinish(quizInfoModel) }
    20 -> { val fragment = firstArg as ProfileArticleTabFragment
            val models = secondArg as List<Nothing>?
            fragment.mArticleListAdapter.showLoading(false)
            models?.run {
                fragment.mArticleListAdapter.addDataList(this)

                // A full page suggests more may follow, so the footer is shown again. With
                // loadLength 20, 20 results show it, while 12 or 0 results leave it hidden.
                if (isNotEmpty() && models.size == fragment.profileViewModel.loadLength) {
                    fragment.mArticleListAdapter.showLoading(true)
                }
            } }
    21 -> { val fragment = firstArg as ProfileServiceTabFragment
            val homeServiceResultModel = secondArg as List<Nothing>?
            fragment.adapter.showLoading(false)
            homeServiceResultModel?.run {
                // Paging works as in kind 20: a full, non-empty page turns the loading footer back
                // on.
                fragment.adapter.addServiceList(this)
                if (isNotEmpty() && this.size == fragment.serviceViewModel.loadLength) {
                    fragment.adapter.showLoading(true)
                }
            }
            // The FAB is hidden, through postValue, only for someone else's profile and only while
            // the fragment is resumed.
            if (!fragment.myProfile && fragment.isResumed)
                fragment.userProfileViewModel.onShowFab.postValue(false) }
        }
    }
}
