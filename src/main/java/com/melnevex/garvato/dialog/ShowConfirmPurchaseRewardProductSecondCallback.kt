/*
 * Calls the given action, which takes no dialog, and then dismisses the dialog on click.
 */
package com.melnevex.garvato.dialog

import android.app.Dialog

class ShowConfirmPurchaseRewardProductSecondCallback(private val function: () -> Unit) : DialogCallback {
    override fun onClick(dialog: Dialog) {
        function()
        dialog.dismiss()
    }

    override fun onDialogClose() {
        super.onDialogClose()
    }
}
