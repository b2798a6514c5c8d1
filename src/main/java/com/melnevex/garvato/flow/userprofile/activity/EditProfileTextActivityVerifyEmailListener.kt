/*
 * Reports a verify-email request's progress through the activity's shared loading overlay. On
 * failure it shows an error dialog, and on success the waiting-for-verification dialog bound to
 * the activity's disposable.
 */
package com.melnevex.garvato.flow.userprofile.activity

import com.melnevex.garvato.dialog.GarvatoDialogController
import com.melnevex.garvato.flow.userprofile.listener.VerifyEmailListener
import com.melnevex.garvato.helper.DialogHelper
import okhttp3.Response

class EditProfileTextActivityVerifyEmailListener(private val activity: EditProfileTextActivity) : VerifyEmailListener {
    override fun onLoading() {
        activity.loading.show(activity.supportFragmentManager, "verify email")
    }

    override fun onError(e: Throwable) {
        activity.loading.dismiss()
        DialogHelper.showErrorDialog(activity, e, null)
    }

    /**
     * The overlay is dismissed before either dialog, so it never stays over them.
     */
    override fun onRequestFinish(response: Response) {
        activity.loading.dismiss()
        GarvatoDialogController(activity)
                .showWaitingVerifyEmailDialog(activity.disposable, null)

    }
}
