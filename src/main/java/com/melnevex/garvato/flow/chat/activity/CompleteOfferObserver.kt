/*
 * Shows a non-cancelable progress dialog while an offer-completion request runs, then reports the
 * outcome to a CompleteOfferCoinCallback. Any HTTP response closes the dialog, but only status 200
 * or 204 counts as success.
 */
package com.melnevex.garvato.flow.chat.activity

import androidx.core.content.ContextCompat
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog
import com.melnevex.garvato.R
import com.melnevex.garvato.flow.chat.interfaces.callbacks.CompleteOfferCoinCallback
import com.melnevex.garvato.services.model.enums.ResponseCode
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import okhttp3.Response

class CompleteOfferObserver(
    private val activity: ChatActivity,
    private val dialog: SweetAlertDialog,
    private val callback: CompleteOfferCoinCallback
) : Observer<Response> {
    override fun onSubscribe(d: Disposable) {
        activity.disposable.add(d)
        dialog.progressHelper.barColor =
            ContextCompat.getColor(activity, R.color.green_loading_progress_color)
        dialog.setTitleText(activity.resources.getString(R.string.txt_wait_a_sec))
        dialog.setCancelable(false)
        dialog.show()
    }

    override fun onNext(t: Response) {
        dialog.dismiss()
        // Any other status code, such as 400 or 500, closes the dialog without calling either
        // callback method.
        if ((t.code == ResponseCode.SUCCESS_200.value) ||
            t.code == ResponseCode.SUCCESS_204.value
        ) {
            callback.onSuccess()
        }
    }

    override fun onError(e: Throwable) {
        dialog.dismiss()
        // Errors from the stream are handed to the callback only after the dialog has been closed.
        callback.onRequestError(e)
    }

    override fun onComplete() {
    }
}
