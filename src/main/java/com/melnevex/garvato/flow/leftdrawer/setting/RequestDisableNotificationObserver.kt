/*
 * Observer for a request that yields an okhttp Response, tied to a NotificationSettingActivity.
 * Subscribing registers the disposable and shows the activity's progress dialog.
 */
package com.melnevex.garvato.flow.leftdrawer.setting

import com.melnevex.garvato.helper.DialogHelper
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import okhttp3.Response

class RequestDisableNotificationObserver (
    private val activity: NotificationSettingActivity,
    private val callback: () -> Unit
) : Observer<Response> {

    /**
     * The callback runs before the dialog is dismissed. An error dismisses the dialog and shows an
     * error dialog.
     */
    override fun onNext(t: Response) {
        callback.invoke()
        activity.progressDialog?.dismiss()
    }

    override fun onError(e: Throwable) {
        activity.progressDialog?.dismiss()
        DialogHelper.showErrorDialog(activity, e, null)
    }

    override fun onComplete() {

    }

    override fun onSubscribe(d: Disposable) {
        activity.disposable.add(d)
        activity.progressDialog?.show()
    }

}
