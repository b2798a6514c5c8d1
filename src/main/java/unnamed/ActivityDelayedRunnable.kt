/*
 * Runs one of several deferred UI actions against a single target object, choosing the action by
 * the integer taskId fixed at construction and casting target to the type that action needs. Each
 * instance is a plain Runnable, so whoever posts it decides when run() happens. The branches share
 * no state with each other; each reads or mutates only its own target's views, fields or
 * listeners. Any taskId without its own branch falls through to advancing a widget banner pager,
 * so target must match the branch the id selects or the cast throws ClassCastException.
 */
package unnamed

import android.content.DialogInterface
import android.media.MediaPlayer
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.github.florent37.viewanimator.ViewAnimator
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.melnevex.garvato.R
import com.melnevex.garvato.analytic.Trackers
import com.melnevex.garvato.base.LottieFullScreenLoading
import com.melnevex.garvato.custom.listener.DelayClickListener
import com.melnevex.garvato.custom.playback.view.AdSuperVideoPlayer
import com.melnevex.garvato.custom.view.ExpandTextWithButtonView
import com.melnevex.garvato.custom.view.SimpleProfileWithFrameView
import com.melnevex.garvato.dialog.GarvatoWebViewBottomSheetDialog
import com.melnevex.garvato.flow.achievement.ui.AchievementDailyLoginView
import com.melnevex.garvato.flow.chat.ChatView
import com.melnevex.garvato.flow.chat.activity.ChatActivity
import com.melnevex.garvato.flow.fortune.chinesestick.ChineseStickRandomActivity
import com.melnevex.garvato.flow.fortune.flashsale.activity.FlashSaleServiceListActivity
import com.melnevex.garvato.flow.fortune.reading.TarotDetailActivity
import com.melnevex.garvato.flow.fortune.reading.TarotRenderPreviewActivity
import com.melnevex.garvato.flow.fortune.widget.ui.WidgetBannerPagerAdapter
import com.melnevex.garvato.flow.login.model.auth.UserModel
import com.melnevex.garvato.helper.ReportHelper
import com.melnevex.garvato.helper.ScreenshotHelper
import com.melnevex.garvato.helper.UIHelper
import com.melnevex.garvato.utils.AdLog

/**
 * target is typed Any? so one class can serve every branch; since taskId never changes, a given
 * instance performs the same action every time it runs.
 */
class ActivityDelayedRunnable(val target: Any?, val taskId: Int) : Runnable {

    override fun run() {
        when (taskId) {
            // Hides the loading overlay's progress text; when progressText is null nothing is
            // changed.
            12 -> {
                val loading = target as LottieFullScreenLoading
                val progressText = loading.progressText
                if (progressText != null) progressText.visibility = View.GONE
            }
            13 -> {
                val listener = target as DelayClickListener
                // Returns early when no finally action was set, so the listener is left without
                // any callback.
                val onFinallyAction = listener.onFinallyAction ?: return
                onFinallyAction.invoke()
            }
            // This branch only ever sets swipeDisabled back to false and never turns it on.
            14 -> {
                (target as AdSuperVideoPlayer).swipeDisabled = false
            }
            16 -> {
                (target as ExpandTextWithButtonView).setUpView()
            }
            17 -> {
                val profileView = target as SimpleProfileWithFrameView
                // Remember the original margins the first time they are needed
                if (profileView.marginLeftOverride == -1) {
                    // Only MarginLayoutParams carry margins; for any other params type the saved
                    // value is 0, so a view with plain LayoutParams ends up with 0 on every side.
                    val layoutParams = profileView.layoutParams
                    val marginParams = if (layoutParams is ViewGroup.MarginLayoutParams) layoutParams else null
                    profileView.marginLeftOverride = marginParams?.leftMargin ?: 0
                }
                if (profileView.marginRightOverride == -1) {
                    val layoutParams = profileView.layoutParams
                    val marginParams = if (layoutParams is ViewGroup.MarginLayoutParams) layoutParams else null
                    profileView.marginRightOverride = marginParams?.rightMargin ?: 0
                }
                if (profileView.marginTopOverride == -1) {
                    val layoutParams = profileView.layoutParams
                    val marginParams = if (layoutParams is ViewGroup.MarginLayoutParams) layoutParams else null
                    profileView.marginTopOverride = marginParams?.topMargin ?: 0
                }
                if (profileView.marginBottomOverride == -1) {
                    val layoutParams = profileView.layoutParams
                    val marginParams = if (layoutParams is ViewGroup.MarginLayoutParams) layoutParams else null
                    profileView.marginBottomOverride = marginParams?.bottomMargin ?: 0
                }
                // Only when neither auto nor forced flags are set are the saved margins restored
                // unchanged; otherwise each side is decided on its own below.
                val autoFlags = profileView.autoMarginFlags
                if (autoFlags == 0 && profileView.forceAutoMarginFlags == 0) {
                    val marginParams = profileView.layoutParams as ViewGroup.MarginLayoutParams
                    marginParams.leftMargin = profileView.marginLeftOverride
                    marginParams.rightMargin = profileView.marginRightOverride
                    marginParams.topMargin = profileView.marginTopOverride
                    marginParams.bottomMargin = profileView.marginBottomOverride
                    // Reassigning layoutParams requests a new layout, so the changed margins take
                    // effect.
                    profileView.layoutParams = marginParams
                } else {
                    // Flag bits: 1 = left, 2 = right, 4 = top, 8 = bottom
                    val autoLeft = (autoFlags and 1) != 0
                    val autoRight = (autoFlags and 2) != 0
                    val autoTop = (autoFlags and 4) != 0
                    val autoBottom = (autoFlags and 8) != 0
                    // Forced bits use the same bit layout as the auto bits, but they apply
                    // whatever the fit or frame state.
                    val forceFlags = profileView.forceAutoMarginFlags
                    val forceLeft = (forceFlags and 1) != 0
                    val forceRight = (forceFlags and 2) != 0
                    val forceTop = (forceFlags and 4) != 0
                    val forceBottom = (forceFlags and 8) != 0
                    // Extra space taken on each side by the scaled view
                    val horizontalOffset = ((profileView.scaleX * profileView.width).toInt() - profileView.width) / 2
                    // Example: height 100 and scaleY 1.2 give (120 - 100) / 2 = 10 px per side; a
                    // scale below 1 gives a negative offset, and a scale of 1 gives 0.
                    val verticalOffset = ((profileView.scaleY * profileView.height).toInt() - profileView.height) / 2
                    // Example: with left 5 and horizontalOffset 10, 5 - 10 is below 0, so fitsLeft
                    // is false.
                    val fitsLeft = profileView.left - horizontalOffset >= 0
                    // When the left side fits, the right check adds both overhangs to right;
                    // otherwise it adds only one overhang.
                    val fitsRight = if (fitsLeft) {
                        horizontalOffset * 2 + profileView.right <= profileView.width
                    } else {
                        profileView.right + horizontalOffset <= profileView.width
                    }
                    val fitsTop = profileView.top - verticalOffset >= 0
                    val fitsBottom = if (fitsTop) {
                        verticalOffset * 2 + profileView.bottom <= profileView.height
                    } else {
                        profileView.bottom + verticalOffset <= profileView.height
                    }
                    // Because && binds tighter than ||, a side takes the offset when it is auto,
                    // does not fit and the frame is loaded, or whenever it is forced.
                    val useLeft = autoLeft && !fitsLeft && profileView.frameLoaded || forceLeft
                    val useRight = autoRight && !fitsRight && profileView.frameLoaded || forceRight
                    val useTop = autoTop && !fitsTop && profileView.frameLoaded || forceTop
                    val useBottom = autoBottom && !fitsBottom && profileView.frameLoaded || forceBottom
                    val marginParams = profileView.layoutParams as ViewGroup.MarginLayoutParams
                    // Each side chosen above gets the overhang as its margin; every other side
                    // falls back to its saved original margin.
                    marginParams.leftMargin = if (useLeft) horizontalOffset else profileView.marginLeftOverride
                    marginParams.rightMargin = if (useRight) horizontalOffset else profileView.marginRightOverride
                    marginParams.topMargin = if (useTop) verticalOffset else profileView.marginTopOverride
                    marginParams.bottomMargin = if (useBottom) verticalOffset else profileView.marginBottomOverride
                    profileView.layoutParams = marginParams
                }
            }
            // Injects a script that watches the page body for added or removed nodes and, on each
            // change, hides the navbar, footer and mobile nav elements if they are present; the
            // null callback discards the script's result.
            18 -> {
                (target as GarvatoWebViewBottomSheetDialog).binding.webView.evaluateJavascript(
                    "var mutationObserver = new MutationObserver(function() {\n   var navbar = document.querySelector('div[class=\"navbar-collection\"]');\n   var footer = document.querySelector('footer[class=\"footer-container\"]');\n   \n   var mobileNavbar = document.querySelector('div[id=\"mobileNav\"]');\n   \n   if (navbar) {\n       navbar.style.display = 'none';\n   }\n   \n   if (footer) {\n       footer.style.display = 'none';\n   }\n   \n   if (mobileNavbar) {\n       mobileNavbar.style.display = 'none';\n   }\n});\n\nmutationObserver.observe(document.querySelector('body'), { childList: true, subtree: true });",
                    null,
                )
            }
            19 -> {
                val textView = target as TextView
                // Sets the width to 120 dp converted to pixels and keeps the view's current
                // height; the params are of LinearLayout's type.
                val layoutParams = LinearLayout.LayoutParams(UIHelper.dpToPx(120), textView.height)
                textView.layoutParams = layoutParams
            }
            20 -> {
                val dialog = target as DialogInterface
                // design_bottom_sheet is the Material bottom sheet's container frame; its behavior
                // is switched straight to the fully expanded state.
                val bottomSheet = (dialog as BottomSheetDialog).findViewById<FrameLayout>(R.id.design_bottom_sheet)
                val behavior = BottomSheetBehavior.from<FrameLayout?>(bottomSheet!!)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
            21 -> {
                (target as AchievementDailyLoginView).setLayout()
            }
            22 -> {
                val chatView = target as ChatView
                // lastIndex is -1 for an empty list, so it is clamped to 0; for example, 5
                // messages scroll to position 4.
                val lastIndex = chatView.messages.size - 1
                val position = if (lastIndex >= 0) lastIndex else 0
                chatView.binding.recyclerView.scrollToPosition(position)
            }
            23 -> {
                val activity = target as ChatActivity
                val rootView = activity.binding.chatView.rootView
                val screenshotHelper = ScreenshotHelper()
                // Captures the chat's root view as a bitmap, which is attached to the report sheet
                // as the screenshot.
                val bitmap = screenshotHelper.createBitmapFromView(rootView, 0, 0)
                // The report sheet is shown only when a user model is set; otherwise the captured
                // bitmap goes unused.
                if (activity.userModel != null) {
                    val helper = ReportHelper(activity, activity.disposable)
                    // Both listener callbacks are empty, so following or reporting from the sheet
                    // triggers nothing further here.
                    helper.showReportUserBottomSheet(activity.userModel as UserModel, bitmap, "", object : ReportHelper.ReportUserListener {
                        override fun onFollowingUser(userId: Int) {}
                        override fun onReportUser() {}
                    })
                }
            }
            24 -> {
                val activity = target as ChineseStickRandomActivity
                val gaTracker = Trackers.gaTracker
                // Analytics is skipped silently when no tracker is set.
                if (gaTracker != null) gaTracker.trackFortuneStickShowEvent(activity.stickNumber)
                // The sound player is created before the animation chain and handed to the
                // callback registered for the end of the drop.
                val player = MediaPlayer.create(activity, R.raw.stick_fall_sound)
                // Sequence: the number group drops in over 500 ms; then the stick waves for 400 ms
                // while the shadow and the number background fade in over 700 ms; then the number
                // text plays tada for 1000 ms. Callbacks with ids 0 to 3 are attached at those
                // start and stop points.
                ViewAnimator.animate(activity.binding.groupCenterNumber)
                    .translationY(-1000f, 10f)
                    .accelerate()
                    .onStart(StickAnimationCallback(activity, 0))
                    .onStop(StickAnimationCallback(player, 3))
                    .duration(500L)
                    .thenAnimate(activity.binding.imgStick)
                    .wave()
                    .duration(400L)
                    .andAnimate(activity.binding.imgShadowStick)
                    .alpha(1f)
                    .duration(700L)
                    .andAnimate(activity.binding.imgBgNumber)
                    .alpha(1f)
                    .duration(700L)
                    .onStop(StickAnimationCallback(activity, 1))
                    .thenAnimate(activity.binding.txtNumber)
                    .tada()
                    .onStart(StickAnimationCallback(activity, 2))
                    .duration(1000L)
                    .start()
            }
            // Asks the view model to refresh its data, passing true.
            25 -> {
                (target as FlashSaleServiceListActivity).viewModel.refreshData(true)
            }
            26 -> {
                // Targets the same-named activity from the ui package, which is a different class
                // from the one used by task 25.
                val activity = target as com.melnevex.garvato.flow.fortune.flashsale.ui.FlashSaleServiceListActivity
                // Clears the paging state before the request: the scroll listener is reset, the
                // adapter is emptied and page returns to 0, so loading starts from an empty list.
                activity.endlessScrollListener.resetState()
                activity.adapter.clearList()
                activity.page = 0
                activity.requestFlashSaleList(true)
            }
            27 -> {
                val activity = target as TarotDetailActivity
                // Calls the page-selected handler directly with startPosition, which runs its
                // selection logic for the opening page.
                activity.pageChangeListener.onPageSelected(activity.startPosition)
            }

            28 -> {
                val activity = target as TarotRenderPreviewActivity
                // Inflates the share menu into the menu that the activity has stored.
                activity.menuInflater.inflate(R.menu.share_menu, activity.menu)
            }
            else -> {
                // Every taskId without its own branch above lands here, including 15 and any value
                // below 12.
                val adapter = target as WidgetBannerPagerAdapter
                // Wraps around on the last page; for example, with count 3, index 2 becomes 0 and
                // index 1 becomes 2.
                if (adapter.pageIndex == adapter.count - 1) adapter.pageIndex = 0 else adapter.pageIndex++
                val pageIndex = adapter.pageIndex
                AdLog.d("banner", "inside mPositionInWidget = " + adapter.positionInWidget + " setCurrentItem = " + pageIndex)
                val item = adapter.getItem(adapter.pageIndex)
                val currentPage = adapter.pageIndex
                // The listener receives the item and index that were just set, so it sees the new
                // page.
                adapter.bannerPagerListener.onSlideBanner(item, currentPage)
            }
        }
    }
}
