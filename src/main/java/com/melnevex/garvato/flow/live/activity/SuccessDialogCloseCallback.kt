/*
 * Leaves the ban screen by calling onBackPressed when the success dialog is closed.
 */
package com.melnevex.garvato.flow.live.activity

import android.app.Dialog
import com.melnevex.garvato.dialog.DialogCallback

class SuccessDialogCloseCallback(
        private val activity: BanLiveActivity
) : DialogCallback {
    override fun onClick(dialog: Dialog) {
        activity.onBackPressed()
    }
}
