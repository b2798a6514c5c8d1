/*
 * Runs one click action for many screens through a single View.OnClickListener. Each instance
 * holds a target object and an integer kind. onClick picks a branch by kind, casts target to the
 * type that branch expects, and calls one action on it, such as finishing an activity, calling a
 * listener, reloading a view model or starting another screen. The caller must pair each kind with
 * a target of the matching type, or the cast throws ClassCastException when the view is clicked.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.core.content.ContextCompat
import com.melnevex.garvato.analytic.Trackers
import com.melnevex.garvato.flow.chat.viewholder.videocall.VideoCallChatItemViewHolder
import com.melnevex.garvato.flow.discountcode.fragment.MyDiscountCodeFragment
import com.melnevex.garvato.flow.fortune.chinesestick.ChineseStickRandomActivity
import com.melnevex.garvato.flow.fortune.chinesestick.ChineseStickResultActivity
import com.melnevex.garvato.flow.fortune.flashsale.activity.FlashSaleServiceListActivity
import com.melnevex.garvato.flow.guide.BaseGuideActivity
import com.melnevex.garvato.flow.home.FeedFullScreenVideoActivity
import com.melnevex.garvato.flow.home.adapter.FeedMediaAdapter
import com.melnevex.garvato.flow.home.adapter.WidgetLiveLoadStateAdapter
import com.melnevex.garvato.flow.home.createpost.adapter.EditImageCaptionAdapter
import com.melnevex.garvato.flow.home.createpost.adapter.PostArticlePagedListAdapter
import com.melnevex.garvato.flow.home.createpost.adapter.PostLivePlaybackPagedListAdapter
import com.melnevex.garvato.flow.home.createpost.adapter.PostServicePagedListAdapter
import com.melnevex.garvato.flow.home.createpost.bottomsheet.MenuPostBottomSheetDialog
import com.melnevex.garvato.flow.home.createpost.bottomsheet.MenuPostModeBottomSheetDialogFragment
import com.melnevex.garvato.flow.home.createpost.dialog.UploadVideoProgressDialogFragment
import com.melnevex.garvato.flow.home.listener.FeedPostListener
import com.melnevex.garvato.flow.home.readpost.adapter.ReadPostAlbumViewHolder
import com.melnevex.garvato.flow.home.timeline.MainTimelineFragment
import com.melnevex.garvato.flow.home.timeline.adapter.ProfileReferralWidgetAdapter
import com.melnevex.garvato.flow.home.timeline.adapter.TimelineServiceSectionAdapter
import com.melnevex.garvato.flow.home.timeline.adapter.viewholder.PostEmptyListOrErrorViewHolder
import com.melnevex.garvato.flow.home.timeline.adapter.viewholder.PostTimelineLoadingType
import com.melnevex.garvato.flow.horobox.activity.qa.RejectQuestionActivity
import com.melnevex.garvato.flow.horobox.activity.qa.SuccessQaActivity
import com.melnevex.garvato.flow.horobox.activity.qa.camera.PreviewActivity
import com.melnevex.garvato.flow.inventory.fragment.InventoryFragment
import com.melnevex.garvato.flow.leftdrawer.notification.MainNotificationAdapter
import com.melnevex.garvato.flow.userprofile.controller.VerifyEmailController
import com.melnevex.garvato.helper.UIHelper
import com.melnevex.garvato.models.data.CreatePostMediaUploadStatus
import com.melnevex.garvato.services.model.enums.FeatureVerifyEmailType
import com.melnevex.garvato.utils.UserGuestUtils
import com.yalantis.ucrop.UCrop
import java.io.File

/**
 * target is the object the click acts on and kind selects the branch in onClick; both are fixed at
 * construction, so one instance always performs the same action.
 */
class ActionClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    /**
     * The clicked view p0 is never read, so the result depends only on target and kind. Any kind
     * without its own branch, such as 1, 5, 7, 27 or a negative value, falls to the else branch
     * and is treated as a MainNotificationAdapter.
     */
    override fun onClick(p0: View?) {
        when (kind) {
            0 -> (target as VideoCallChatItemViewHolder).onVideoCallActionClicked()
            2 -> {
                val fragment = target as MyDiscountCodeFragment
                val discountCode = fragment.binding.edtDiscountCode.text.toString()
                // The entered code is tracked before the email check, so every press is logged
                // even when the insert is skipped.
                Trackers.gaTracker?.trackDiscountCodeInputEvent(discountCode)
                val context = fragment.requireContext()
                val disposable = fragment.disposable
                // The code is inserted only when checkIsEmailVerify returns true for the
                // discount-code feature; the keyboard is hidden in either case.
                if (VerifyEmailController(context, disposable)
                        .checkIsEmailVerify(FeatureVerifyEmailType.UseDiscountCode)
                ) {
                    fragment.viewModel.insertDiscountCode(discountCode)
                }
                UIHelper.hideSoftKeyboard(fragment.requireActivity())
            }
            3 -> {
                val activity = target as ChineseStickRandomActivity
                val intent = Intent(activity, ChineseStickResultActivity::class.java)
                // The current stickNumber goes to the result screen as an extra and is tracked
                // after that screen is started; 111 is the request code that comes back with the
                // activity result.
                intent.putExtra("fortune_stick_number", activity.stickNumber)
                activity.startActivityForResult(intent, 111)
                Trackers.gaTracker?.trackFortuneStickViewEvent(activity.stickNumber)
            }
            4 -> {
                val activity = target as FlashSaleServiceListActivity
                // The view model's own isRecheckFlashSale flag is passed back in, so the click
                // repeats the fetch in whatever mode is currently set.
                activity.viewModel.fetchFlashSaleServices(activity.viewModel.isRecheckFlashSale)
            }
            6 -> (target as BaseGuideActivity).finish()
            8 -> (target as FeedFullScreenVideoActivity).onBackPressed()
            9 -> (target as FeedMediaAdapter).feedMediaListener.onAddMediaClick()
            10 -> (target as FeedPostListener).onReloadClick()
            11 -> (target as WidgetLiveLoadStateAdapter.ViewHolder).retryCallback.invoke()
            12 -> (target as EditImageCaptionAdapter.Listener).onAddImageClick()
            // Kinds 13, 14, 15, 20, 22 and 23 use safe calls, so a click does nothing while that
            // listener is null; the other one-line kinds call their listener or callback directly.
            13 -> (target as PostArticlePagedListAdapter).listener?.onCreateArticleClick()
            14 -> (target as PostLivePlaybackPagedListAdapter).listener?.onLiveCreateClick()
            15 -> (target as PostServicePagedListAdapter).listener?.onCreateServiceClick()
            // dismissAllowingStateLoss closes the sheet even after its state has been saved, where
            // plain dismiss would throw.
            16 -> (target as MenuPostModeBottomSheetDialogFragment).dismissAllowingStateLoss()
            17 -> {
                val fragment = target as UploadVideoProgressDialogFragment
                val videoData = fragment.videoData
                if (videoData != null) {
                    // The listener is the parent fragment when there is one, otherwise the hosting
                    // activity; if that object does not implement Listener, the ClassCastException
                    // is caught and listener stays null.
                    var listener: UploadVideoProgressDialogFragment.Listener? = null
                    val parentFragment = fragment.parentFragment
                    try {
                        listener = if (parentFragment != null) {
                            parentFragment as UploadVideoProgressDialogFragment.Listener
                        } else {
                            fragment.activity as UploadVideoProgressDialogFragment.Listener
                        }
                    } catch (e: ClassCastException) {
                        e.printStackTrace()
                    }
                    // With no listener the upload callback is skipped. Otherwise the video's
                    // status is set to NOT_COMPLETE before it is handed over together with the
                    // view model's cached file path.
                    if (listener != null) {
                        videoData.uploadStatus = CreatePostMediaUploadStatus.NOT_COMPLETE
                        listener.onUploaded(videoData, fragment.viewModel.cacheFilePath)
                    }
                }
                // Runs on every kind-17 click, including when videoData is null or no listener was
                // found.
                fragment.dismiss()
            }
            18 -> (target as ReadPostAlbumViewHolder).listener.onImageClicked("")
            19 -> {
                val fragment = target as MainTimelineFragment
                // Guests get the guest dialog in place of the post menu.
                if (UserGuestUtils.isUserGuest()) {
                    UserGuestUtils.showDialogUserGuest(fragment.requireActivity())
                } else {
                    MenuPostBottomSheetDialog()
                        .show(fragment.childFragmentManager, "MenuPostBottomSheetDial")
                }
            }
            20 -> (target as ProfileReferralWidgetAdapter).inventoryItemClickListener
                ?.onInventoryItemClick("garvato://inventory")
            21 -> (target as TimelineServiceSectionAdapter).timelineActionListener.onMoreServiceClick()
            22 -> (target as PostEmptyListOrErrorViewHolder).actionListener?.tryAgainButtonClick()
            23 -> (target as PostTimelineLoadingType).actionListener?.onReloadMoreClick()
            24 -> {
                val activity = target as RejectQuestionActivity
                // Setting RESULT_CANCELED before finish makes the calling screen receive a
                // cancelled result.
                activity.setResult(Activity.RESULT_CANCELED)
                activity.finish()
            }
            25 -> (target as SuccessQaActivity).finish()
            26 -> {
                val activity = target as PreviewActivity
                val options = UCrop.Options()
                // UCrop.start launches the crop screen from currentActivity, so the crop result is
                // delivered to that activity's onActivityResult. The crop screen's toolbar and
                // status bar are set to black.
                options.setToolbarColor(ContextCompat.getColor(activity.currentActivity, android.R.color.black))
                options.setStatusBarColor(ContextCompat.getColor(activity.currentActivity, android.R.color.black))
                val uri = Uri.fromFile(File(activity.imagePath))
                // Crop the image in place: source and destination are the same file
                UCrop.of(uri, uri).withOptions(options).start(activity.currentActivity)
            }
            28 -> (target as InventoryFragment).viewModel.fetchTabItemInventory()
            else -> {
                val adapter = target as MainNotificationAdapter
                // The adapter's whole notificationList is passed, so onReadAll receives every
                // notification the adapter currently holds.
                adapter.mMainNotificationListener.onReadAll(adapter.notificationList)
            }
        }
    }
}
