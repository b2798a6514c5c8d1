/*
 * Dialog callback for the policy alert that dismisses the dialog and then finishes
 * QaServiceDetailActivity, leaving the service screen.
 */
package com.melnevex.garvato.flow.userprofile.activity

import android.app.Dialog
import com.melnevex.garvato.dialog.DialogCallback

class QaServiceDetailActivityAlertPolicyCallback(private val activity: QaServiceDetailActivity) : DialogCallback {
    override fun onClick(dialog: Dialog) {
        dialog.dismiss()
        activity.finish()
    }
}
