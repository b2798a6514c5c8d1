/*
 * Routes several Android callback interfaces through one object: the constructor's kind number
 * picks which branch of a callback runs, and target is cast to the screen or dialog type that
 * branch expects, then driven through that type's own members. onActivityResult, onClick and
 * onRefresh switch on kind, and each has an else branch that takes every unlisted value. apply,
 * onConfigureTab and onMenuItemClick ignore kind and assume one fixed target type. A kind and
 * target that don't match make the as cast throw ClassCastException when the callback fires, so
 * the two must be chosen together at construction.
 */
package unnamed

import android.app.Activity
import android.view.MenuItem
import android.view.View

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ShareCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog
import com.melnevex.garvato.R
import com.melnevex.garvato.custom.RxCountDownTimer
import com.melnevex.garvato.databinding.TabItemStickerBinding
import com.melnevex.garvato.dialog.GarvatoWebViewBottomSheetDialog
import com.melnevex.garvato.flow.achievement.activity.AchievementActivity
import com.melnevex.garvato.flow.achievement.activity.PointHistoryActivity
import com.melnevex.garvato.flow.achievement.ui.AchievementDailyLoginView
import com.melnevex.garvato.flow.ads.RewardedVideoAdsActivity
import com.melnevex.garvato.flow.campaign.ranking.activity.CampaignListActivity
import com.melnevex.garvato.flow.campaign.ranking.fragment.CampaignDetailFragment
import com.melnevex.garvato.flow.chat.activity.ChatActivity
import com.melnevex.garvato.flow.chat.fragment.StickerInChatFragment
import com.melnevex.garvato.flow.discountcode.activity.DiscountCodeHistoryActivity
import com.melnevex.garvato.flow.discountcode.activity.PackageDiscountDetailActivity
import com.melnevex.garvato.flow.discountcode.fragment.PackageDiscountCodeFragment
import com.melnevex.garvato.flow.fortune.cardoftheday.CardOfTheDayDialogFragment
import com.melnevex.garvato.flow.fortune.chinesestick.ChineseStickResultActivity
import com.melnevex.garvato.flow.fortune.flashsale.activity.FlashSaleServiceListActivity
import com.melnevex.garvato.flow.fortune.phonenumber.PhoneNumberActivity
import com.melnevex.garvato.flow.fortune.phonenumber.PhoneNumberResultActivity
import com.melnevex.garvato.flow.fortune.reading.TarotCardRandomActivity
import com.melnevex.garvato.flow.fortune.reading.TarotDeckShuffleActivity
import com.melnevex.garvato.flow.fortune.reading.TarotReadingFragment
import com.melnevex.garvato.flow.fortune.reading.TarotRenderPreviewActivity
import com.melnevex.garvato.flow.fortune.servicefilter.view.ServiceFilterListActivity
import com.melnevex.garvato.flow.fortune.teller.ui.adapter.TellerTypeListFragment
import com.melnevex.garvato.flow.fortune.widget.ui.WidgetItemListActivity
import com.melnevex.garvato.flow.helpcenter.dialog.HelpCenterIssuesReportDialog
import com.melnevex.garvato.helper.UIHelper
import com.melnevex.garvato.utils.UserGuestUtils

import io.reactivex.functions.BiFunction


/**
 * Shared callback implementation: [kind] selects the behaviour, [target] is the object it acts on.
 */
class MultiCallbackAdapter(
        val target: Any,
        val kind: Int
): BiFunction<Int, Long, Int>,
    Toolbar.OnMenuItemClickListener,
    SwipeRefreshLayout.OnRefreshListener,
    SweetAlertDialog.OnSweetClickListener,
    TabLayoutMediator.TabConfigurationStrategy,
    ActivityResultCallback<ActivityResult> {

    /**
     * Turns a countdown tick into a remaining value by subtracting the first argument from
     * target's startValue; the result does not depend on t2. Example: startValue 60 and t1 5 give
     * 55.
     */
    override fun apply(t1: Int, t2: Long): Int {
        val instance = target as RxCountDownTimer
        val originTime = instance.startValue
        return (originTime - t1).toInt()
    }

    /**
     * Only the phone-number and tarot-deck branches check resultCode. The Chinese stick,
     * phone-number result and card-of-the-day branches act whatever result comes back.
     */
    override fun onActivityResult(result: ActivityResult) {
        when (kind) {
            ON_ACTIVITY_RESULT_PHONE_NUMBER_ACTIVITY -> {
                with(target as PhoneNumberActivity) {
                    if (result.resultCode == Activity.RESULT_OK) {
                        // The extra is read only on RESULT_OK. A missing intent, a missing extra
                        // or any other string matches neither case, and nothing happens.
                        when (result.data?.getStringExtra("fortune_phone_number_back")) {
                            "predict again" -> {
                                // Clearing the input keeps the user on this screen to enter
                                // another number.
                                binding.phoneNumberEdt.setText("")
                            }
                            "go home" -> {
                                finish()
                            }
                        }
                    }
                }
            }
            ON_ACTIVITY_RESULT_CHINESE_STICK_RESULT_ACTIVITY -> {
                with(target as ChineseStickResultActivity) {
                    // Guest users never trigger the teller recommendation request.
                    if (UserGuestUtils.isUserGuest().not()) {
                        requestRecommendTeller()
                    }
                }
            }
            ON_ACTIVITY_RESULT_CARD_OF_THE_DAY_DIALOG_FRAGMENT -> {
                with(target as CardOfTheDayDialogFragment) {
                    // If the fragment has no dialog, the safe call skips the dismiss.
                    dialog?.dismiss()
                }
            }
            ON_ACTIVITY_RESULT_PHONE_NUMBER_RESULT_ACTIVITY -> {
                with(target as PhoneNumberResultActivity) {
                    if (UserGuestUtils.isUserGuest().not()) {
                        requestRecommendTeller()
                    }
                }
            }
            else -> {
                // Every kind not matched above lands here, including kinds meant for other
                // callbacks, so for them target must be a TarotDeckShuffleActivity.
                with(target as TarotDeckShuffleActivity) {
                    if (result.resultCode == Activity.RESULT_OK) {
                        // Resets the centre card to the default deck image that UIHelper picks for
                        // this context.
                        binding.imgCenterCard.setImageResource(UIHelper.getDefaultDeckImage(context = this))
                    }
                }
            }
        }
    }

    /**
     * The activity and dialog branches dismiss the alert before the host is finished, backed out
     * of or dismissed. The chat branch stays on screen and dismisses the alert last.
     */
    override fun onClick(sweetAlertDialog: SweetAlertDialog) {
        when (kind) {
            ON_CLICK_CHAT -> {
                // Clears the review state and hides the rating view with INVISIBLE, so its layout
                // space is kept. It then reports success to videoCallReviewCallback, if one is
                // set, before the alert is dismissed.
                with(target as ChatActivity) {
                    clearVideoCallReview()
                    binding.includeVideoCallRatingView.rootVideoCallReview.visibility = View.INVISIBLE
                    videoCallReviewCallback?.onRequestFinish(isSuccess = true)
                    sweetAlertDialog!!.dismiss()
                }
            }
            ON_CLICK_REWARD_VIDEO_ADS -> {
                with(target as RewardedVideoAdsActivity) {
                    sweetAlertDialog!!.dismiss()
                    // Closes the ads activity after its alert is gone.
                    finish()
                }
            }
            ON_CLICK_TAROT_CARD_RANDOM -> {
                with(target as TarotCardRandomActivity) {
                    sweetAlertDialog?.dismiss()
                    // onBackPressed sends the exit through the activity's normal back handling
                    // rather than calling finish() directly.
                    onBackPressed()
                }
            }
            ON_CLICK_TAROT_RENDER_PREVIEW -> {
                with(target as TarotRenderPreviewActivity) {
                    sweetAlertDialog?.dismiss()
                    onBackPressed()
                }
            }
            else -> {
                // Fallback for every other click kind: closes the alert, then closes the help
                // center dialog itself.
                with(target as HelpCenterIssuesReportDialog) {
                    sweetAlertDialog!!.dismiss()
                    dismiss()
                }
            }
        }
    }

    /**
     * Ignores kind and always treats target as a StickerInChatFragment. position indexes
     * pagerAdapter.stickerSetList directly, so the list needs at least position + 1 entries when
     * the mediator configures the tab.
     */
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        with(target as StickerInChatFragment) {
            val item = pagerAdapter.stickerSetList[position]
            // Each tab gets a freshly inflated custom view, which is attached to the tab only
            // after the icon and background are set.
            val tabBinding = TabItemStickerBinding.inflate(layoutInflater)

            // "-1" is the id of the recent-stickers set
            if (item.id == "-1") {
                tabBinding.tabIcon.setImageResource(R.drawable.ic_recent_sticker)
            } else {
                // Remote icons load from imageUrl at high priority. DiskCacheStrategy.DATA caches
                // the downloaded source data on disk rather than the transformed image.
                Glide.with(requireContext())
                        .load(item.imageUrl)
                        .priority(Priority.HIGH)
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .into(tabBinding.tabIcon)
                if (item.id != "-1") {
                    // A set whose isLoaded is false is drawn at 30% opacity.
                    if (!item.isLoaded) {
                        tabBinding.tabIcon.alpha = 0.3f
                    }
                }
            }

            // Only the first tab gets the selected background, and only while the view model's
            // current page is 0. Every other tab is configured without it.
            if (position == 0 && viewModel.currentPagePosition == 0) {
                tabBinding.tabIcon.setBackgroundResource(R.drawable.bg_sticker_set_selected)
            }
            tab.customView = tabBinding.root
        }
    }

    /**
     * Ignores kind and treats target as the web view bottom sheet dialog. Only the share item is
     * handled: it returns true to mark the click as consumed, and any other item returns false.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean = with(target as GarvatoWebViewBottomSheetDialog) {
        var isActionPerform = false
        when (item.itemId) {
            R.id.share -> {
                // Shares the web view's current URL as plain text through the system chooser,
                // using the URL as the chooser title as well.
                ShareCompat.IntentBuilder(requireContext())
                        .setText(binding.webView.url)
                        .setType("text/plain")
                        .setText(binding.webView.url)
                        .setChooserTitle(binding.webView.url)
                        .startChooser()
                isActionPerform = true
            }
        }
        isActionPerform
    }

    /**
     * Each branch asks the target to reload in its own way. Only the achievement branch and the
     * newer flash sale branch set isRefreshing to false inside this method.
     */
    override fun onRefresh() {
        when (kind) {
            ON_REFRESH_ACHIEVEMENT_ACTIVITY -> {
                with(target as AchievementActivity) {
                    loadPointBalance()
                    loadAdsPointInfo()
                    binding.swipeContainer.isRefreshing = false
                    // findViewHolderForAdapterPosition returns null when row 0 is not laid out,
                    // and in that case the daily login view is not reloaded.
                    val viewHolder = binding.recyclerView.findViewHolderForAdapterPosition(0)
                    val view = viewHolder?.itemView?.findViewById<AchievementDailyLoginView>(R.id.achievement_daily_login_view)
                    view?.reload()
                }
            }
            ON_REFRESH_POINT_HISTORY_ACTIVITY -> {
                with(target as PointHistoryActivity) {
                    // The list is cleared and page reset to 0 before fetching, so transactions
                    // load again from the first page instead of being appended to the old rows.
                    // The balance is requested alongside.
                    adapter?.clearTransaction()
                    page = 0
                    getTransactionPoint()
                    requestPointBalance()
                }
            }
            ON_REFRESH_FLASH_SALE_SERVICE_LIST_ACTIVITY -> {
                with(target as FlashSaleServiceListActivity) {
                    binding.swipeRefreshLayout.isRefreshing = false
                    viewModel.refreshData()
                }
            }
            ON_REFRESH_FLASH_SALE_SERVICE_LIST_OLD_ACTIVITY -> {
                with(target as com.melnevex.garvato.flow.fortune.flashsale.ui.FlashSaleServiceListActivity) {
                    // The endless scroll listener is reset together with the list and page, so
                    // scrolling can trigger paging again from the start.
                    endlessScrollListener.resetState()
                    adapter.clearList()
                    page = 0
                    requestFlashSaleList(false)
                }
            }
            ON_REFRESH_FRAGMENT_CAMPAIGN_DETAIL -> {
                with(target as CampaignDetailFragment) {
                    reloadData()
                }
            }
            ON_REFRESH_FRAGMENT_CAMPAIGN_LIST -> {
                with(target as CampaignListActivity) {
                    campaignViewModel.getCampaignWidget()
                }
            }
            ON_REFRESH_FRAGMENT_PACKAGE_DISCOUNT_CODE -> {
                with(target as PackageDiscountCodeFragment) {
                    // This branch clears the adapter and resets the view model's page, but it
                    // makes no fetch call itself.
                    adapter.clearData()
                    viewModel.resetCurrentPage()
                }
            }
            ON_REFRESH_FRAGMENT_DISCOUNT_CODE_HISTORY -> {
                with(target as DiscountCodeHistoryActivity) {
                    // Page is reset and the list cleared before the request, so the history
                    // refills from the first page.
                    page = 0
                    adapter?.clearData()
                    requestDiscountCodeHistory()
                }
            }
            ON_REFRESH_PACKAGE_DISCOUNT_DETAIL -> {
                with(target as PackageDiscountDetailActivity) {
                    // Fetches the detail again for the packageId the activity already holds.
                    viewModel.fetchPackageDetail(packageId)
                }
            }
            ON_REFRESH_FRAGMENT_TAROT_READING -> {
                with(target as TarotReadingFragment) {
                    fetchTarotCategories()
                }
            }
            ON_REFRESH_DEDICATE_SERVICE_LIST_ACTIVITY -> {
                with(target as ServiceFilterListActivity) {
                    reloadServiceList()
                }
            }
            ON_REFRESH_TELLER_LIST_FRAGMENT -> {
                with(target as TellerTypeListFragment) {
                    // Same order as the discount code history branch: reset page, clear the
                    // adapter if there is one, then request.
                    page = 0
                    adapter?.clearInfo()
                    requestTellerCategoriesList()
                }
            }
            else -> {
                // Fallback for every other refresh kind: resets the view model's page to 0, then
                // reloads the widget model and its items for widgetId.
                with(target as WidgetItemListActivity) {
                    widgetItemsViewModel.page = 0
                    widgetItemsViewModel.loadWidgetModelAndItemsList(widgetId)
                }
            }
        }
    }

    /**
     * These are the kind numbers passed to the constructor. Because the companion is private, code
     * outside this class passes the raw Int. A number with no matching branch in a callback falls
     * to that callback's else case.
     */
    private companion object {
        const val TASK_COMPLETION_LATCH = 0
        const val FIREBASE_MESSAGING_TOKEN = 1
        const val ON_REFRESH_ACHIEVEMENT_ACTIVITY = 6
        const val ON_REFRESH_POINT_HISTORY_ACTIVITY = 7
        const val ON_CLICK_REWARD_VIDEO_ADS = 8
        const val ON_REFRESH_FRAGMENT_CAMPAIGN_LIST = 9
        const val ON_REFRESH_FRAGMENT_CAMPAIGN_DETAIL = 10
        const val ON_CLICK_CHAT = 11
        const val ON_REFRESH_FRAGMENT_DISCOUNT_CODE_HISTORY = 13
        const val ON_REFRESH_PACKAGE_DISCOUNT_DETAIL = 14
        const val ON_REFRESH_FRAGMENT_PACKAGE_DISCOUNT_CODE = 15
        const val ON_ACTIVITY_RESULT_CARD_OF_THE_DAY_DIALOG_FRAGMENT = 16
        const val ON_ACTIVITY_RESULT_CHINESE_STICK_RESULT_ACTIVITY = 17
        const val ON_REFRESH_FLASH_SALE_SERVICE_LIST_ACTIVITY = 18
        const val ON_REFRESH_FLASH_SALE_SERVICE_LIST_OLD_ACTIVITY = 19
        const val ON_ACTIVITY_RESULT_PHONE_NUMBER_ACTIVITY = 20
        const val ON_ACTIVITY_RESULT_PHONE_NUMBER_RESULT_ACTIVITY = 21
        const val ON_CLICK_TAROT_CARD_RANDOM = 22
        const val ON_REFRESH_FRAGMENT_TAROT_READING = 24
        const val ON_CLICK_TAROT_RENDER_PREVIEW = 25
        const val ON_REFRESH_DEDICATE_SERVICE_LIST_ACTIVITY = 26
        const val ON_REFRESH_TELLER_LIST_FRAGMENT = 27
    }

}
