/*
 * Restores the environment label and URL list to currentEnvironment when an environment change is
 * cancelled, then dismisses the dialog.
 */
package com.melnevex.garvato.flow.leftdrawer.setting

import android.app.Dialog
import com.melnevex.garvato.dialog.DialogCallback

class CancelEnvironmentChangeCallback(private val activity: EasterEggActivity) : DialogCallback {
    override fun onClick(dialog: Dialog) {
        activity.appConfigBinding.txtCurrentEnvironment.text = activity.currentEnvironment.name
        activity.loadBaseUrls()
        dialog.dismiss()
    }
}
