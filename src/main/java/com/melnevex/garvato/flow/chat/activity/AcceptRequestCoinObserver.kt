/*
 * Shows a blocking progress dialog while a coin-payment request runs, then dismisses it and
 * reports the outcome to an optional callback. The subscription is added to the activity's
 * disposable container so it is released along with the activity. Only an HTTP 204 reply counts as
 * success, and onComplete does nothing.
 */
package com.melnevex.garvato.flow.chat.activity

import androidx.core.content.ContextCompat
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog
import com.melnevex.garvato.R
import com.melnevex.garvato.flow.chat.interfaces.callbacks.AcceptPayCoinCallback
import com.melnevex.garvato.services.model.enums.ResponseCode
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import okhttp3.Response

class AcceptRequestCoinObserver(
    private val activity: ChatActivity,
    private val dialog: SweetAlertDialog,
    private val callback: AcceptPayCoinCallback?
) : Observer<Response> {

    override fun onSubscribe(d: Disposable) {
        activity.disposable.add(d)
        dialog.progressHelper.setBarColor(ContextCompat.getColor(activity, R.color.green_loading_progress_color))
        dialog.setTitleText(activity.resources.getString(R.string.txt_wait_a_sec))
        dialog.setCancelable(false)
        dialog.show()
    }

    override fun onNext(respond: Response) {
        dialog.dismiss()
        // Any other status, such as 200, closes the dialog without calling either callback method.
        if (respond.code == ResponseCode.SUCCESS_204.value) {
            callback?.onPaySuccess()
        }
    }

    override fun onError(e: Throwable) {
        dialog.dismiss()
        callback?.onRequestError(e)
    }

    override fun onComplete() = Unit
}
