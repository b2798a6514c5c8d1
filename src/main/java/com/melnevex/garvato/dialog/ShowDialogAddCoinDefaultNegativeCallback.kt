/*
 * A click only dismisses the dialog; onDialogClose defers to the interface default.
 */
package com.melnevex.garvato.dialog

import android.app.Dialog

class ShowDialogAddCoinDefaultNegativeCallback : DialogCallback {
    override fun onClick(dialog: Dialog) {
        dialog.dismiss()
    }


    override fun onDialogClose() {
        super.onDialogClose()
    }
}
