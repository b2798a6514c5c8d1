/*
 * Leaves the ban screen by calling onBackPressed when the success dialog's OK button is pressed.
 */
package com.melnevex.garvato.flow.live.activity

import android.app.Dialog
import com.melnevex.garvato.dialog.DialogCallback

class SuccessDialogOkCallback(
        private val activity: BanLiveActivity
) : DialogCallback {
    override fun onClick(dialog: Dialog) {
        activity.onBackPressed()
    }
}
