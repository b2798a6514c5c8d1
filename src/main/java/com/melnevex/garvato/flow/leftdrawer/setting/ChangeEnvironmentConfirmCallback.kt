/*
 * Confirms an environment switch. It dismisses the dialog first, then asks the app context to
 * change to the chosen environment, passing a LogoutParam built from the activity's disposable and
 * fragment manager, with the Firebase token removed and no logout callback.
 */
package com.melnevex.garvato.flow.leftdrawer.setting

import android.app.Dialog
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.dialog.DialogCallback
import com.melnevex.garvato.services.model.LogoutParam
import com.melnevex.garvato.services.model.enums.DevEnvironment

class ChangeEnvironmentConfirmCallback(private val activity: EasterEggActivity,
                                       private val environment: DevEnvironment) : DialogCallback {
    override fun onClick(dialog: Dialog) {
        dialog.dismiss()
        val appContext = GarvaToApplication.instance.appContext
        val logoutParam = LogoutParam(activity.disposable,
            activity.supportFragmentManager,
            false,
            true,
            removeFirebaseToken = true, logOutCallback = null)
        appContext.changeEnvironment(environment, logoutParam)
    }
}
