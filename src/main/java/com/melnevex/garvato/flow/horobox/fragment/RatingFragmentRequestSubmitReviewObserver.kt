/*
 * Observes the review submit request for a service. Unlike the edit observer, onSubscribe only
 * registers the subscription and does not configure or show the alert. onNext and onError both
 * close the alert with a plain dismiss.
 */
package com.melnevex.garvato.flow.horobox.fragment

import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog
import com.melnevex.garvato.extension.showSweetDialogIconOnly
import com.melnevex.garvato.helper.DialogHelper
import io.reactivex.disposables.Disposable
import okhttp3.Response

class RatingFragmentRequestSubmitReviewObserver(private val dialog: RatingFragmentDialog, private val alertDialog: SweetAlertDialog, private val rating: Float, private val comment: String?) : io.reactivex.Observer<okhttp3.Response> {

    override fun onComplete() {
    }

    override fun onSubscribe(d: Disposable) {
        dialog.getMDisposable()!!.add(d)
    }

    /**
     * A successful reply closes the alert and leads to the success dialog
     * and RatingSendFloatAction; any other reply is handled as an error.
     */
    override fun onNext(response: Response) {
        // isSuccessful covers codes 200 to 299. Anything else, such as 404, is routed through
        // onError with a generic exception, so the error dialog shows.
        if (!response.isSuccessful) {
            onError(Exception("Review submission failed"))
            return
        }
        alertDialog.dismiss()
        // A null comment is passed on as an empty string.
        dialog.showSweetDialogIconOnly(2) { RatingSendFloatAction(dialog, rating, comment.orEmpty()).invoke() }

    }

    override fun onError(e: Throwable) {
        alertDialog.dismiss()
        DialogHelper.showErrorDialog(dialog.requireContext(), e, null)
    }
}
