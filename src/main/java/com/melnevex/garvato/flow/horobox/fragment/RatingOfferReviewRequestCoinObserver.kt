/*
 * Observes an offer review request. onSubscribe adds the subscription to the dialog's disposable
 * container when one exists and, if an activity is attached, shows a cancelable progress alert.
 * onNext closes that alert and, on a 200 or 204 reply, shows a second alert. onError closes the
 * alert and reports the error through DialogHelper.
 */
package com.melnevex.garvato.flow.horobox.fragment

import androidx.core.content.ContextCompat
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog
import com.melnevex.garvato.R
import com.melnevex.garvato.helper.DialogHelper
import com.melnevex.garvato.services.model.enums.ResponseCode
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import okhttp3.Response
import unnamed.RatingOfferSubmitClickListener

/**
 * Same flow as RatingOfferRequestEditReviewObserver. The differences are the send_review_success
 * text and passing 1 to RatingOfferSubmitClickListener.
 */
class RatingOfferReviewRequestCoinObserver(private val offerId: Int, private val alertDialog: SweetAlertDialog, private val dialog: RatingOfferFragmentDialog, private val comment: String) : Observer<okhttp3.Response> {
    override fun onComplete() {

    }

    override fun onSubscribe(d: Disposable) {
        dialog.getMDisposable()?.add(d)
        dialog.activity?.let {
            alertDialog.progressHelper.setBarColor(ContextCompat.getColor(it, R.color.green_loading_progress_color))
            alertDialog.setTitleText(dialog.resources.getString(R.string.txt_wait_a_sec))
            // This alert is cancelable, whereas the service edit observer makes its progress alert
            // non-cancelable.
            alertDialog.setCancelable(true)
            alertDialog.show()
        }
    }

    override fun onNext(response: Response) {
        alertDialog.dismiss()
        if (response.code == ResponseCode.SUCCESS_200.value || response.code == ResponseCode.SUCCESS_204.value) {
            // The new alert is built on dialog.activity, and its listener receives the offer id
            // and comment given to this observer's constructor.
            SweetAlertDialog(dialog.activity, 2)
                    .setTitleText(dialog.resources.getString(R.string.edit_review_title))
                    .setContentText(dialog.resources.getString(R.string.send_review_success))
                    .setConfirmClickListener(RatingOfferSubmitClickListener(dialog, offerId, comment, 1))
                    .show()
            alertDialog.dismissWithAnimation()
        }
    }

    override fun onError(e: Throwable) {
        alertDialog.dismiss()
        // Without an attached activity the error is not shown; only the progress alert is closed.
        dialog.activity?.let {
            DialogHelper.showErrorDialog(it, e, null)
        }
        
    }
}
