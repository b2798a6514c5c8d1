/*
 * Drives the UI around one ban request whose result is an OkHttp Response. On subscribe it shows
 * the activity's loading dialog and adds the subscription to the activity's disposable container.
 * A response hides the loading dialog and shows a success dialog; an error hides it and shows an
 * error dialog. The success dialog's OK and close actions both leave the activity.
 */
package com.melnevex.garvato.flow.live.activity

import com.melnevex.garvato.R
import com.melnevex.garvato.dialog.GarvatoDialogController
import com.melnevex.garvato.dialog.DialogDetailModel
import com.melnevex.garvato.helper.DialogHelper
import com.melnevex.garvato.services.model.enums.GarvatoDialogType
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import okhttp3.Response

class BanLiveRequestObserver(
        private val activity: BanLiveActivity
) : Observer<Response> {

    override fun onComplete() {

    }

    override fun onSubscribe(d: Disposable) {
        activity.apply {
            this.loading.show(this.supportFragmentManager, "ban live")
            this.disposable.add(d)
        }
    }

    override fun onNext(response: Response) {
        activity.loading.dismiss()
        // Both dialog callbacks call onBackPressed, so the activity closes whichever way the
        // dialog is dismissed.
        val dialogController = GarvatoDialogController(activity)
        dialogController.showSimpleDialog(
                DialogDetailModel()
                        .apply {
                            dialogType = GarvatoDialogType.SUCCESS
                            titleResource = R.string.ban_live_success
                            positiveText = activity.getString(R.string.ok)
                            positiveCallback = SuccessDialogOkCallback(activity)
                            closeCallback = SuccessDialogCloseCallback(activity)
                        }
        )
    }

    override fun onError(e: Throwable) {
        activity.loading.dismiss()
        DialogHelper.showErrorDialog(activity, e, null)
    }
}
