/*
 * Drives the screen around a video-call review request: a wait dialog appears when the
 * subscription starts and is dismissed on any result. A successful HTTP response opens a success
 * dialog whose confirm button is wired back to the activity. An unsuccessful status or an error
 * goes to the activity's optional review callback instead, and errors are also logged to
 * Crashlytics. The subscription joins the activity's disposable so it is cleared along with it.
 */
package com.melnevex.garvato.flow.chat.activity

import androidx.core.content.ContextCompat
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog
import com.melnevex.garvato.R
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import okhttp3.Response
import unnamed.MultiCallbackAdapter

class ReviewVideoCallObserver(
        private val activity: ChatActivity,
        private val dialog: SweetAlertDialog
) : Observer<Response> {

    override fun onComplete() {
    }

    override fun onSubscribe(d: Disposable) {
        activity.disposable.add(d)
        dialog.progressHelper.setBarColor(ContextCompat.getColor(activity, R.color.green_loading_progress_color))
        dialog.setTitleText(activity.resources.getString(R.string.txt_wait_a_sec))
        // Non-cancelable, so the user cannot close the wait dialog before the request settles.
        dialog.setCancelable(false)
        dialog.show()
    }

    override fun onNext(response: Response) {
        dialog.dismiss()
        if (response.isSuccessful) {
            val sweetAlertDialog = SweetAlertDialog(activity, SweetAlertDialog.SUCCESS_TYPE)
            sweetAlertDialog.progressHelper.setBarColor(ContextCompat.getColor(activity, R.color.green_loading_progress_color))
            sweetAlertDialog.setTitleText(activity.resources.getString(R.string.success))
            sweetAlertDialog.setContentText(activity.resources.getString(R.string.thanks_review))
            sweetAlertDialog.setConfirmText(activity.resources.getString(R.string.submit))
            sweetAlertDialog.setConfirmClickListener(MultiCallbackAdapter(activity, 11))
            sweetAlertDialog.show()
        } else {
            // Statuses outside 200–299 arrive here rather than in onError; nothing is reported if
            // the activity has no callback set.
            activity.videoCallReviewCallback?.onRequestFinish(false)
        }
    }

    override fun onError(e: Throwable) {
        dialog.dismiss()
        activity.videoCallReviewCallback?.onRequestError(e)
        Firebase.crashlytics.log("Failed to review video call")
        Firebase.crashlytics.recordException(e)
    }
}
