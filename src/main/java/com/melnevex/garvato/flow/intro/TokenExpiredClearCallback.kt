/*
 * Positive-button handler for the token-expired dialog. It clears user data with redirectToLogin
 * set, then dismisses the dialog.
 */
package com.melnevex.garvato.flow.intro

import android.app.Dialog
import com.melnevex.garvato.dialog.DialogCallback

class TokenExpiredClearCallback(private val activity: SplashScreenActivity) : DialogCallback {

    override fun onClick(dialog: Dialog) {
        activity.viewModel.clearUserData(activity.supportFragmentManager, redirectToLogin = true)
        dialog.dismiss()
    }

}
