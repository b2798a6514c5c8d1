/*
 * Hands each click to the given action; the dialog stays open unless that action dismisses it.
 */
package com.melnevex.garvato.dialog

import android.app.Dialog

class ShowBlockFeatureDialogConfirmCallback(private val function: (Dialog) -> Unit) : DialogCallback {
    override fun onClick(dialog: Dialog) = function(dialog)

    override fun onDialogClose() {
        super.onDialogClose()
    }
}
