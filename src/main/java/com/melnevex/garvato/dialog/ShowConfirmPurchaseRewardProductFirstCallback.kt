/*
 * Runs the given no-argument action on click, then dismisses the dialog; the action never receives
 * it.
 */
package com.melnevex.garvato.dialog

import android.app.Dialog

class ShowConfirmPurchaseRewardProductFirstCallback(private val function: () -> Unit) : DialogCallback {
    override fun onClick(dialog: Dialog) {
        function()
        dialog.dismiss()
    }


    override fun onDialogClose() {
        super.onDialogClose()
    }
}
