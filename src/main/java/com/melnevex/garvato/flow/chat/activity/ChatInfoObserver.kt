/*
 * Handles the result of a chat-info request for ChatActivity: it can show a non-cancelable
 * progress dialog while subscribed, then stores the model on the activity and fills the toolbar
 * from the other participant. After notifying the optional listener, it sets the blurred
 * background of the rating view. When a coin request is pending, it asks the activity to check
 * that request's status through ChatInfoOfferStatusCallback. The same dialog instance is dismissed
 * on success, when the activity is finishing and on error. Failures are only logged to
 * Crashlytics; the listener is not called then.
 */
package com.melnevex.garvato.flow.chat.activity

import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.flow.chat.model.ChatInfoModel
import com.melnevex.garvato.helper.DateTimeHelper
import com.melnevex.garvato.helper.ImageLoaderHelper
import com.melnevex.garvato.services.model.enums.BlockStatus
import com.melnevex.garvato.services.model.enums.OnlineStatus
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import jp.wasabeef.glide.transformations.BlurTransformation
import jp.wasabeef.glide.transformations.ColorFilterTransformation
import unnamed.RequestChatInfoListener

class ChatInfoObserver(
    private val activity: ChatActivity,
    private val showLoading: Boolean,
    private val dialog: SweetAlertDialog,
    private val callback: RequestChatInfoListener?
) : Observer<ChatInfoModel> {
    override fun onSubscribe(d: Disposable) {
        // Added first, before any dialog work, so the activity's disposable container holds the
        // subscription even when no loading dialog is shown.
        activity.disposable.add(d)
        // The dialog is set up and shown only when showLoading is set; because it cannot be
        // cancelled, the user waits until onNext or onError dismisses it.
        if (showLoading) {
            dialog.progressHelper.barColor =
                ContextCompat.getColor(activity, R.color.green_loading_progress_color)
            dialog.setTitleText(activity.resources.getString(R.string.txt_wait_a_sec))
            dialog.setCancelable(false)
            dialog.show()
        }
    }

    override fun onNext(chatInfo: ChatInfoModel) {
        // A result that arrives after the activity starts finishing is dropped, and the dialog is
        // dismissed.
        if (activity.isFinishing) {
            dialog.dismiss()
            return
        }

        // Stored before the listener runs, so code reached from onRequestChatInfoFinish can read
        // the new model from the activity.
        activity.chatInfoModel = chatInfo
        dialog.dismiss()
        callback?.onRequestChatInfoFinish(chatInfo)

        chatInfo.users?.let { list ->
            for (user in list) {
                // Skip the signed-in user; only the other participant is shown in the toolbar
                if (user.userId == GarvaToApplication.getActiveUser().user?.userId) continue

                // Each user that is not skipped overwrites chatUserId and the toolbar, so with
                // several other users the last one in the list wins.
                activity.chatUserId = user.userId

                // Status dot and subtitle follow liveStatus; a value matching none of the three
                // branches leaves both as they were.
                if (user.liveStatus == OnlineStatus.Active.value) {
                    activity.binding.statusColor.setBackgroundResource(R.drawable.bg_green_oval)
                    activity.binding.txtSmallTitleToolbar.setText(OnlineStatus.Active.toLanguage(activity))
                } else if (user.liveStatus == OnlineStatus.Offline.value) {
                    activity.binding.statusColor.setBackgroundResource(R.drawable.bg_dark_gray_oval)
                    // calculateTimeAgo may return the plain offline label, which is shown as is;
                    // any other result, for example "X", is shown as the last_active string, a
                    // space, then "X".
                    val strAgo = DateTimeHelper.calculateTimeAgo(activity, user.lastActive)
                    if (strAgo != OnlineStatus.Offline.toLanguage(activity)) {
                        activity.binding.txtSmallTitleToolbar.text = String.format(
                            "%s", "${activity.resources.getString(R.string.last_active)} $strAgo"
                        )
                    } else
                        activity.binding.txtSmallTitleToolbar.text = strAgo
                } else if (user.liveStatus == OnlineStatus.Busy.value) {
                    activity.binding.statusColor.setBackgroundResource(R.drawable.bg_orange_oval)
                    activity.binding.txtSmallTitleToolbar.setText(OnlineStatus.Busy.toLanguage(activity))
                }

                activity.requestUserProfile(user.userId)

                // The nickname becomes the title only when the activity has no conversation title
                // of its own.
                if (TextUtils.isEmpty(activity.conversationTitle))
                    activity.binding.txtTitleToolbar.text = user.nickname

                activity.binding.verifiedBadgeView.setView(user.verification)

                activity.binding.groupChatNickrname.setOnClickListener {
                    activity.goToProfilePage(user.userId)
                }

                // Tapping the nickname opens the profile only when neither side has blocked the
                // other; either block status disables the click.
                activity.binding.groupChatNickrname.isEnabled =
                    user.isBlocked != BlockStatus.YOU_BLOCKED_THE_USER.value &&
                            user.isBlocked != BlockStatus.YOU_ARE_BLOCKED_BY_USER.value
            }
        }
        // Checked again because the listener call and the toolbar work above ran in between; if
        // the activity is finishing by now, the background image and the coin-request check are
        // skipped.
        if (activity.isFinishing) {
            return
        }

        val user = activity.findOtherChatUser(chatInfo)
        // With no image URL, the default drawable gets the same blur (radius 25), dark colour
        // filter and centre crop that a real profile picture gets.
        if (TextUtils.isEmpty(user?.profileImageUrl)) {
            val multi = MultiTransformation(
                BlurTransformation(25)
                , ColorFilterTransformation(ContextCompat.getColor(activity, R.color.black_transparent_95))
                , CenterCrop()
            )
            ImageLoaderHelper.loadWithTransformation(
                activity,
                activity.binding.includeVideoCallRatingView.imgReviewBgProfileBlur,
                R.drawable.bg_defaul_blur,
                multi
            )
        } else {
            val multi = MultiTransformation(
                BlurTransformation(25)
                , ColorFilterTransformation(ContextCompat.getColor(activity, R.color.black_transparent_95))
                , CenterCrop()
            )
            ImageLoaderHelper.loadWithTransformation(
                activity,
                activity.binding.includeVideoCallRatingView.imgReviewBgProfileBlur,
                user?.profileImageUrl,
                multi
            )
        }

        val coinRequestId = chatInfo.currentCoinRequestId
        // An id of 0 means there is no coin request to look up, so the method ends here.
        if (coinRequestId == 0) {
            return;
        }
        activity.onCheckRequestCoinStatus(
            coinRequestId,
            ChatInfoOfferStatusCallback(activity)
        )
    }

    /**
     * Only dismisses the dialog and logs the error; the optional listener is not called on
     * failure.
     */
    override fun onError(e: Throwable) {
        dialog.dismiss()
        Firebase.crashlytics.log("Failed to get chat info")
        Firebase.crashlytics.recordException(e)
    }

    override fun onComplete() {
    }
}
