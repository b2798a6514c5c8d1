/*
 * Drives the wait and result dialogs around a review submission request. Subscribing registers the
 * disposable and shows the passed-in dialog as a non-cancelable wait spinner. A response dismisses
 * the spinner and opens a success dialog, and an error dismisses it and shows an error dialog
 * instead.
 */
package com.melnevex.garvato.flow.live.activity

import android.annotation.SuppressLint
import androidx.core.content.ContextCompat
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog
import com.melnevex.garvato.R
import com.melnevex.garvato.helper.DialogHelper
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import okhttp3.Response
import unnamed.CallbackDispatcher

@SuppressLint("CheckResult")
class ReviewResponseObserver(private val activity: VideoCallActivity, private val dialog: SweetAlertDialog) : Observer<Response> {
    override fun onComplete() {
        // Nothing
    }

    override fun onError(e: Throwable) {
        dialog.dismiss()
        DialogHelper.showErrorDialog(activity, e, null)
    }

    override fun onSubscribe(d: Disposable) {
        activity.disposable.add(d)

        dialog.progressHelper.barColor = ContextCompat.getColor(activity, R.color.green_loading_progress_color)
        dialog.titleText = activity.resources.getString(R.string.txt_wait_a_sec)
        // Non-cancelable, so the user cannot back out of the wait dialog while the request is
        // running.
        dialog.setCancelable(false)
        dialog.show()
    }

    override fun onNext(response: Response) {
        // The wait dialog is dismissed before the success dialog is built, so the two are never
        // shown together.
        dialog.dismiss()

        val context = activity
        val successDialog = SweetAlertDialog(context, SweetAlertDialog.SUCCESS_TYPE)
        successDialog.progressHelper.barColor = ContextCompat.getColor(context, R.color.green_loading_progress_color)
        successDialog.titleText = context.resources.getString(R.string.success)
        successDialog.contentText = context.resources.getString(R.string.thanks_review)
        successDialog.confirmText = context.resources.getString(R.string.submit)
        // The success dialog's confirm button hands its action to CallbackDispatcher.
        successDialog.setConfirmClickListener(CallbackDispatcher(context, 16))
        successDialog.show()
    }
}
