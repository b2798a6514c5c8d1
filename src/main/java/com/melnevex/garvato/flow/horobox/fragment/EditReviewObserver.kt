/*
 * Shows the user the result of a review-edit request made through RxJava, using the
 * RatingVideoCallFragmentDialog it is given. onSubscribe registers the subscription with the
 * dialog and shows a cancelable progress alert. onNext accepts 200 and 204 as success: it shows a
 * success alert whose confirm button runs RatingSubmitClickListener with a last argument of 0. Any
 * other code goes to onError, which closes the progress alert and shows an error dialog.
 * onComplete calls AppUtils2.setWatchState with 5.
 */
package com.melnevex.garvato.flow.horobox.fragment

import androidx.core.content.ContextCompat

import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog
import com.melnevex.garvato.R
import com.melnevex.garvato.base.AppWatcher
import com.melnevex.garvato.helper.DialogHelper
import com.melnevex.garvato.services.model.enums.ResponseCode

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import okhttp3.Response

import unnamed.AppUtils2
import unnamed.RatingSubmitClickListener

class EditReviewObserver(
    val videoCallId: Int,
    val progressDialog: SweetAlertDialog,
    val dialog: RatingVideoCallFragmentDialog,
    val comment: String
) : Observer<Response> {
    override fun onComplete() {
        AppUtils2.setWatchState(5, null, AppWatcher.getInstance())
    }

    override fun onSubscribe(d: Disposable) {
        // The !! throws if the dialog has no disposable container, and it does so before any
        // progress is shown.
        dialog.getMDisposable()!!.add(d)
        // context!! requires the fragment to be attached when the subscription starts.
        progressDialog.progressHelper.setBarColor(ContextCompat.getColor(dialog.context!!, R.color.green_loading_progress_color));
        progressDialog.setTitleText(dialog.resources.getString(R.string.txt_wait_a_sec))
        progressDialog.setCancelable(true)
        progressDialog.show()
    }

    override fun onNext(t: Response) {
        when (t.code) {
            // Any other status code dismisses the progress dialog and shows an error.
            ResponseCode.SUCCESS_200.value, ResponseCode.SUCCESS_204.value -> {
                val confirmAlert = SweetAlertDialog(dialog.activity, SweetAlertDialog.SUCCESS_TYPE)
                confirmAlert.setTitleText(dialog.resources.getString(R.string.edit_review_title))
                confirmAlert.setContentText(dialog.resources.getString(R.string.edit_review_content))
                confirmAlert.setConfirmClickListener(RatingSubmitClickListener(dialog, videoCallId, comment, 0))
                confirmAlert.show()
                // The progress alert closes only after the success alert is on screen.
                progressDialog.dismissWithAnimation()
            }
            else -> onError(Exception("${t.code} ${t.message}"))
        }
    }

    override fun onError(e: Throwable) {
        progressDialog.dismissWithAnimation()
        // This throws if the fragment has been detached by the time the error arrives.
        DialogHelper.showErrorDialog(dialog.context!!, e, null)
    }

}
