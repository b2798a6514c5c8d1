/*
 * Observes the edit request for an offer review. onSubscribe tracks the subscription when the
 * dialog has a disposable container, and it shows a cancelable progress alert only while an
 * activity is attached. onNext closes that alert and, on a 200 or 204 reply, raises a second alert
 * built on the dialog's activity. onError closes the alert and shows the error dialog if the
 * activity is still present.
 */
package com.melnevex.garvato.flow.horobox.fragment

import androidx.core.content.ContextCompat
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog
import com.melnevex.garvato.R
import com.melnevex.garvato.helper.DialogHelper
import com.melnevex.garvato.services.model.enums.ResponseCode
import io.reactivex.disposables.Disposable
import okhttp3.Response
import unnamed.RatingOfferSubmitClickListener

/**
 * Edit request for an offer review. Success (200 or 204) opens a confirm dialog whose click goes
 * to RatingOfferSubmitClickListener with 0.
 */
class RatingOfferRequestEditReviewObserver(private val offerId: Int, private val alertDialog: SweetAlertDialog, private val dialog: RatingOfferFragmentDialog, private val comment: String) : io.reactivex.Observer<okhttp3.Response> {
    override fun onComplete() {
        
    }

    override fun onSubscribe(d: Disposable) {
        // With a null container the subscription is not added anywhere.
        dialog.getMDisposable()?.add(d)
        dialog.activity?.let {
            alertDialog.progressHelper.setBarColor(ContextCompat.getColor(it, R.color.green_loading_progress_color))
            alertDialog.setTitleText(dialog.resources.getString(R.string.txt_wait_a_sec))
            alertDialog.setCancelable(true)
            alertDialog.show()
        }
    }

    override fun onNext(response: Response) {
        alertDialog.dismiss()
        // Any other code closes the progress alert and shows nothing more.
        if (response.code == ResponseCode.SUCCESS_200.value || response.code == ResponseCode.SUCCESS_204.value) {
            SweetAlertDialog(dialog.activity, 2)
                    .setTitleText(dialog.resources.getString(R.string.edit_review_title))
                    .setContentText(dialog.resources.getString(R.string.edit_review_content))
                    .setConfirmClickListener(RatingOfferSubmitClickListener(dialog, offerId, comment, 0))
                    .show()
            alertDialog.dismissWithAnimation()
        }

    }

    override fun onError(e: Throwable) {
        alertDialog.dismiss()
        // A detached dialog has no activity, so an error then only closes the progress alert.
        dialog.activity?.let {
            DialogHelper.showErrorDialog(it, e, null)
        }
    }
}
