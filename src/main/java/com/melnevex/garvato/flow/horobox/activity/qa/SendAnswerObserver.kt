/*
 * Handles the outcome of sending an answer. On success it records a success event, closes the
 * progress dialog and removes the draft. It then posts a state message to AppWatcher and shows a
 * success alert. On failure it records the error and closes the progress dialog. It shows an error
 * dialog only if the activity's service-expiry check returns false.
 */
package com.melnevex.garvato.flow.horobox.activity.qa

import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog
import com.melnevex.garvato.R
import com.melnevex.garvato.analytic.Trackers
import com.melnevex.garvato.base.AppWatchMessage
import com.melnevex.garvato.base.AppWatcher
import com.melnevex.garvato.helper.DialogHelper
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import okhttp3.Response
import unnamed.DialogDismissListener

class SendAnswerObserver(val activity: AnswerQuestionActivity, val progressDialog: SweetAlertDialog) : Observer<Response> {
    override fun onComplete() {
    }

    override fun onSubscribe(d: Disposable) {
        activity.disposable.add(d)
    }

    /**
     * The progress dialog is dismissed before the success alert is built, so the two never show at
     * the same time.
     */
    override fun onNext(response: Response) {
        Trackers.getGaTracker()?.trackAnswerSendSuccessEvent(activity.question)
        progressDialog.dismiss()
        activity.removeDraftAnswer()
        AppWatcher.getInstance().setState(AppWatchMessage(8, null))

        val alertDialog = SweetAlertDialog(activity, SweetAlertDialog.SUCCESS_TYPE)
                .setTitleText(activity.resources.getString(R.string.success))
                .setContentText(activity.resources.getString(R.string.send_answer_success))
        // The success alert's dismissal is handled by a DialogDismissListener built from the
        // activity and 0.
        alertDialog.setOnDismissListener(DialogDismissListener(activity, 0))
        alertDialog.show()
    }

    override fun onError(e: Throwable) {
        Trackers.getGaTracker()?.trackAnswerSendFailureWithErrorEvent(activity.question, e)
        progressDialog.dismiss()
        // A true result from checkExpireService suppresses the generic error dialog for this
        // failure.
        if (!activity.checkExpireService()) {
            DialogHelper.showErrorDialog(activity, e, null)
        }
    }
}
