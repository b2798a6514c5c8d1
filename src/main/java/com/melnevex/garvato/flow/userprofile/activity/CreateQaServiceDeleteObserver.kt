/*
 * Observer for the service delete request, built from the activity and a progress dialog.
 * Subscribing registers the request with the activity's disposables and shows the dialog. Success
 * swaps the dialog for a success alert whose confirm finishes the activity, while an error closes
 * it and shows the error.
 */
package com.melnevex.garvato.flow.userprofile.activity

import androidx.core.content.ContextCompat
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog
import com.melnevex.garvato.R
import com.melnevex.garvato.helper.DialogHelper
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import okhttp3.Response

class CreateQaServiceDeleteObserver(
    private val activity: CreateQaServiceActivity,
    private val dialog: SweetAlertDialog
) : Observer<Response> {
    override fun onSubscribe(d: Disposable) {
        activity.disposable.add(d)
        dialog.progressHelper.barColor = ContextCompat.getColor(
            activity,
            R.color.green_loading_progress_color
        )
        dialog.setTitleText(activity.resources.getString(R.string.txt_wait_a_sec))
        // Not cancelable, so the dialog stays up until onNext or onError closes it.
        dialog.setCancelable(false)
        dialog.show()
    }

    override fun onNext(response: Response) {
        dialog.dismiss()
        SweetAlertDialog(activity, SweetAlertDialog.SUCCESS_TYPE)
            .setTitleText(activity.resources.getString(R.string.success))
            .setContentText(activity.resources.getString(R.string.delete_service_success))
            .setConfirmClickListener {
                activity.finish()
            }
            .show()
    }

    override fun onError(e: Throwable) {
        dialog.dismiss()
        DialogHelper.showErrorDialog(activity, e, null)
    }

    override fun onComplete() {}
}
