/*
 * Negative-button handler for the token-expired dialog. It clears user data with redirectToMain
 * set, then dismisses the dialog.
 */
package com.melnevex.garvato.flow.intro

import android.app.Dialog
import com.melnevex.garvato.dialog.DialogCallback

class TokenExpiredResetCallback(private val activity: SplashScreenActivity) : DialogCallback {

    override fun onClick(dialog: Dialog) {
        activity.viewModel.clearUserData(activity.supportFragmentManager, redirectToMain = true)
        dialog.dismiss()
    }

}
