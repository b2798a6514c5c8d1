/*
 * Handles the result of an unblock-user request from the chat screen. On success it dismisses the
 * progress dialog, removes the unblock banner from the chat view, marks the other participant as
 * not blocked in the cached chat info, re-enables the nickname field and sends an analytics event.
 * On failure it shows an error dialog chosen by error code and records the exception in
 * Crashlytics.
 */
package com.melnevex.garvato.flow.chat.activity

import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.analytic.Trackers
import com.melnevex.garvato.dialog.GarvatoDialogController
import com.melnevex.garvato.services.model.enums.BlockStatus
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import okhttp3.Response

class UnblockUserObserver(
        private val dialog: SweetAlertDialog,
        private val activity: ChatActivity,
        private val targetUserId: Int
) : Observer<Response> {

    override fun onComplete() {
    }

    override fun onSubscribe(d: Disposable) {
        dialog.show()
        activity.disposable.add(d)
    }

    override fun onNext(response: Response) {
        dialog.dismiss()
        activity.binding.chatView.removeUnBlockUserView()
        activity.chatInfoModel?.let {
            val otherChatUser = activity.findOtherChatUser(it)
            otherChatUser?.setBlocked(BlockStatus.NOT_BLOCK.value)
        }

        activity.binding.groupChatNickrname.isEnabled = true

        Trackers.gaTracker?.trackChatUnblockUserSuccessEvent(
                GarvaToApplication.getActiveUser().user?.userId ?: 0,
                targetUserId
        )
    }

    override fun onError(e: Throwable) {
        dialog.dismiss()
        GarvatoDialogController(activity).showErrorDialogByErrorCode(e, activity.disposable, null, null)
        Firebase.crashlytics.log("Failed to unblock user")
        Firebase.crashlytics.recordException(e)
    }
}
