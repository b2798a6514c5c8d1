/*
 * Resets test data and the intro flag, then logs out with a LogoutParam that removes the Firebase
 * token and carries DispatchGoToOpenActivity as its callback. resetTestData runs before the logout
 * call, so the cleared state is already stored when logout starts; the dialog is dismissed last.
 */
package com.melnevex.garvato.flow.leftdrawer.setting

import android.app.Dialog
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.dialog.DialogCallback
import com.melnevex.garvato.services.model.LogoutParam
import com.melnevex.garvato.utils.SharedPrefUtils
import unnamed.DispatchGoToOpenActivity

class ResetIntroAndPopupCallback(private val activity: EasterEggActivity) : DialogCallback {
    override fun onClick(dialog: Dialog) {
        activity.resetTestData()
        SharedPrefUtils.removeIntroShowAlready(activity)
        val appContext = GarvaToApplication.instance.appContext
        val logoutParam = LogoutParam(activity.disposable,
            activity.supportFragmentManager,
            true,
            false,
            removeFirebaseToken = true, logOutCallback = DispatchGoToOpenActivity(activity, 1))
        appContext.doLogout(logoutParam)
        dialog.dismiss()
    }
}
