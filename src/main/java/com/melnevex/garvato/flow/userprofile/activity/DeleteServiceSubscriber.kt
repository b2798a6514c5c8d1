package com.melnevex.garvato.flow.userprofile.activity

import android.app.Activity
import androidx.core.content.ContextCompat
import com.melnevex.garvato.R
import com.melnevex.garvato.dialog.GarvatoDialogController
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import okhttp3.Response

/**
 * The service delete confirmed in CreateQaServiceActivity (unnamed ListenerDispatcher mode 4): the
 * progress dialog shows while the request runs; a success closes the screen with RESULT_OK, an
 * error shows the error dialog.
 */
class DeleteServiceSubscriber(
    private val activity: CreateQaServiceActivity,
    private val pDialog: SweetAlertDialog
) : Observer<Response> {
    override fun onSubscribe(d: Disposable) {
        activity.disposable.add(d)
        pDialog.progressHelper.barColor =
            ContextCompat.getColor(activity, R.color.green_loading_progress_color)
        pDialog.setTitleText(activity.resources.getString(R.string.txt_wait_a_sec))
        pDialog.setCancelable(false)
        pDialog.show()
    }

    override fun onNext(response: Response) {
        pDialog.dismiss()
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }

    override fun onError(e: Throwable) {
        pDialog.dismiss()
        GarvatoDialogController(activity).showErrorDialogByErrorCode(e, activity.disposable, null, null)
    }

    override fun onComplete() {}
}
