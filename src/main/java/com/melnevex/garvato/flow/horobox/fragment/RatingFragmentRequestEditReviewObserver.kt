/*
 * Observes the edit request for a service review. onSubscribe registers the subscription with the
 * dialog and shows a non-cancelable progress alert. onNext closes that alert and, for a 200 or 204
 * reply, shows the icon-only dialog whose callback runs RatingSendSuccessAction with the answer id
 * and comment. onError closes the alert and shows the error dialog.
 */
package com.melnevex.garvato.flow.horobox.fragment

import androidx.core.content.ContextCompat
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog
import com.melnevex.garvato.R
import com.melnevex.garvato.extension.showSweetDialogIconOnly
import com.melnevex.garvato.helper.DialogHelper
import com.melnevex.garvato.services.model.enums.ResponseCode
import io.reactivex.disposables.Disposable
import okhttp3.Response

class RatingFragmentRequestEditReviewObserver(private val dialog: RatingFragmentDialog, private val alertDialog: SweetAlertDialog, private val answerId: Int, private val comment: String) : io.reactivex.Observer<okhttp3.Response> {

    override fun onComplete() {
    }

    override fun onSubscribe(d: Disposable) {
        // Both !! assertions throw if the disposable container or the context is null at
        // subscription time.
        dialog.getMDisposable()!!.add(d)
        alertDialog.progressHelper.setBarColor(ContextCompat.getColor(dialog.context!!, R.color.green_loading_progress_color))
        alertDialog.setTitleText(dialog.resources.getString(R.string.txt_wait_a_sec))
        alertDialog.setCancelable(false)
        alertDialog.show()
    }

    override fun onNext(response: Response) {
        alertDialog.dismissWithAnimation()
        // Any code other than these two closes the progress alert and shows nothing more.
        if (response.code == ResponseCode.SUCCESS_200.value || response.code == ResponseCode.SUCCESS_204.value) {
            dialog.showSweetDialogIconOnly(2) { RatingSendSuccessAction(dialog, answerId, comment).invoke() }
        }
    }

    override fun onError(e: Throwable) {
        alertDialog.dismissWithAnimation()
        DialogHelper.showErrorDialog(dialog.requireContext(), e, null)

    }
}
