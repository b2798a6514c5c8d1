/*
 * Runs the action if one was given, then dismisses the dialog; a null action just dismisses.
 */
package com.melnevex.garvato.dialog

import android.app.Dialog

class ShowBlockFeatureDialogOptionalCallback(private val function: ((Dialog) -> Unit)?) : DialogCallback {
    override fun onClick(dialog: Dialog) {
        function?.invoke(dialog)
        dialog.dismiss()
    }

    override fun onDialogClose() {
        super.onDialogClose()
    }
}
