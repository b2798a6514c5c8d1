// ActionClickListener kinds 1, 5, 7 and 27: another version of PackageDiscountDetailActivity (packageDetail, paymentListener, showError), WidgetHomeTabFragment (notificationLauncher), HelpCenterFaqView (onHideAllQuestionClicked) and AttachedImagesHorizontalAdapter (CropListener, PickMediaPermissionCallback, ConsumerDispatcher, compositeDisposable); nothing builds these kinds, so they stay out of the build.

package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.analytic.Trackers
import com.melnevex.garvato.extension.requestPickVisualMediaPermissions
import com.melnevex.garvato.flow.chat.viewholder.videocall.VideoCallChatItemViewHolder
import com.melnevex.garvato.flow.discountcode.activity.PackageDiscountDetailActivity
import com.melnevex.garvato.flow.discountcode.fragment.MyDiscountCodeFragment
import com.melnevex.garvato.flow.fortune.chinesestick.ChineseStickRandomActivity
import com.melnevex.garvato.flow.fortune.chinesestick.ChineseStickResultActivity
import com.melnevex.garvato.flow.fortune.flashsale.activity.FlashSaleServiceListActivity
import com.melnevex.garvato.flow.fortune.widget.ui.WidgetHomeTabFragment
import com.melnevex.garvato.flow.guide.BaseGuideActivity
import com.melnevex.garvato.flow.helpcenter.widget.HelpCenterFaqView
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
import com.melnevex.garvato.flow.horobox.adapter.AttachedImagesHorizontalAdapter
import com.melnevex.garvato.flow.inventory.fragment.InventoryFragment
import com.melnevex.garvato.flow.leftdrawer.notification.MainNotificationActivity
import com.melnevex.garvato.flow.leftdrawer.notification.MainNotificationAdapter
import com.melnevex.garvato.flow.userprofile.controller.VerifyEmailController
import com.melnevex.garvato.helper.UIHelper
import com.melnevex.garvato.models.data.CreatePostMediaUploadStatus
import com.melnevex.garvato.services.model.enums.FeatureVerifyEmailType
import com.melnevex.garvato.utils.NetworkHelper
import com.melnevex.garvato.utils.UserGuestUtils
import com.tbruyelle.rxpermissions2.RxPermissions
import com.yalantis.ucrop.UCrop
import java.io.File

/**
 * Dispatches a click by kind, casting target to the type that kind belongs to, so target must
 * match its kind or the cast throws a ClassCastException; any kind not listed falls to else and
 * does nothing.
 */
fun ActionClickListener.onClickOtherVersions(p0: View?) = when (kind) {
        1 -> {
            // Kind 1 sends a tracking event with the package id, the package price as text and the
            // name shown on the detail card, then checks whether payment is available.
            val activity = target as PackageDiscountDetailActivity
            Trackers.myCodeTracker?.trackCodePurchaseClickEvent(
                activity.packageId,
                activity.packageDetail.packagePrice.toString(),
                activity.binding.packageDetailCardView.packageNameTextView.text.toString()
            )
            // The tracking event is sent before the connectivity check, so it is recorded even
            // when the device is offline.
            val user = GarvaToApplication.activeUser.user
            if (NetworkHelper(activity).isNetworkConnected()) {
                // With no active user, nothing more happens: there is no payment check and no
                // error is shown.
                if (user != null) {
                    // The check gets the user, 0 as its second argument, the activity's disposable
                    // and the activity's paymentListener.
                    GarvaToApplication.getUserContext()
                        .checkAvailablePayment(user, 0, activity.disposable, activity.paymentListener)
                }
            } else {
                // When offline, the error is a plain Throwable carrying the txt_internet_problem
                // string, shown through the activity's showError.
                val message = activity.resources.getString(R.string.txt_internet_problem)
                activity.showError(Throwable(message))
            }
        }
        5 -> {
            // Kind 5 opens MainNotificationActivity through the fragment's notificationLauncher,
            // so the activity's result is delivered to that launcher's callback.
            val fragment = target as WidgetHomeTabFragment
            val intent = Intent(fragment.activity, MainNotificationActivity::class.java)
            fragment.notificationLauncher.launch(intent)
        }
        // Kind 7 calls onHideAllQuestionClicked on the HelpCenterFaqView class, passing target
        // cast to that view.
        7 -> HelpCenterFaqView.onHideAllQuestionClicked(target as HelpCenterFaqView)
        27 -> {
            // Kind 27 picks and crops media when the adapter has an imageCropper; without one, it
            // requests media permissions instead.
            val adapter = target as AttachedImagesHorizontalAdapter
            val imageCropper = adapter.imageCropper
            val context = adapter.context
            if (imageCropper != null) {
                // Video mode and a CropListener built with 9 as its second argument are set before
                // selection starts, so both apply to this pick.
                imageCropper.setIsEnableVideoMode(true)
                imageCropper.setListener(CropListener(adapter, 9))
                val compositeDisposable = adapter.compositeDisposable
                // If the adapter has no compositeDisposable, the cropper is configured but no
                // selection starts.
                if (compositeDisposable != null) {
                    // The adapter's context must be an Activity here, or the cast throws.
                    imageCropper.selectImageAndCrop(context as Activity, compositeDisposable)
                }
            } else {
                // as? yields null for a context that is not an AppCompatActivity, and in that case
                // the click does nothing.
                val activity = context as? AppCompatActivity
                if (activity != null) {
                    // Without a cropper, ask for media permissions first
                    val observable = RxPermissions(activity)
                        .requestPickVisualMediaPermissions(true, true, true)
                    val permissionCallback = PickMediaPermissionCallback(adapter)
                    // The permission result reaches PickMediaPermissionCallback through a
                    // ConsumerDispatcher of kind 6, which is the subscriber.
                    val disposable = observable.subscribe(ConsumerDispatcher(6, permissionCallback))
                    // Adding the subscription to the adapter's compositeDisposable lets clearing
                    // that container cancel the request; when it is null, the disposable is not
                    // stored anywhere.
                    adapter.compositeDisposable?.add(disposable)
                }
            }
        }
    else -> Unit
}
