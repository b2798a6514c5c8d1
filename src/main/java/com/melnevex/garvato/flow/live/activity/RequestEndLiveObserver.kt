/*
 * Handles the end-live request: a result shows the end summary, completion dismisses the loading
 * view and sets the waiting-for-end flag, and failure shows an error dialog.
 */
package com.melnevex.garvato.flow.live.activity

import android.text.TextUtils
import com.androidnetworking.error.ANError
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog
import com.melnevex.garvato.R
import com.melnevex.garvato.flow.live.model.LiveEndModel
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import java.net.UnknownHostException
import unnamed.LivePublisherActivityListener

class RequestEndLiveObserver(private val activity: LivePublisherActivity) : Observer<LiveEndModel> {

    override fun onComplete() {
        activity.lottieLoading.dismiss()
        activity.isWaitingForEnd = true
    }

    override fun onError(e: Throwable) {
        var message: String? = e.message
        // An UnknownHostException cause is treated as no network and wins over the HTTP code
        // check.
        val isInternetProblem = e.cause is UnknownHostException
        if (isInternetProblem) {
            message = activity.resources.getString(R.string.txt_internet_problem)
        } else if (e is ANError) {
            val code = e.errorCode
            // Only a 404 gets the end-live message; other ANError codes keep the exception's own
            // message.
            if (code == 404) {
                message = activity.resources.getString(R.string.end_live_error)
            }
        }

        // With a null or empty message no dialog is shown at all.
        if (!TextUtils.isEmpty(message)) {
            SweetAlertDialog(activity, SweetAlertDialog.ERROR_TYPE)
                    .setTitleText(activity.resources.getString(R.string.something_went_wrong_title))
                    .setContentText(message)
                    .setConfirmClickListener(LivePublisherActivityListener(activity, 13)).show()
        }
    }

    override fun onSubscribe(d: Disposable) {
        activity.disposable.add(d)
    }

    override fun onNext(liveEndModel: LiveEndModel) {
        activity.showEndLiveSummary(liveEndModel)
    }
}
