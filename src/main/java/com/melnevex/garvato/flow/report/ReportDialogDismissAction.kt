/*
 * Closes the simple dialog passed in, then closes the report bottom sheet and notifies its finish
 * listener, if one is set.
 */
package com.melnevex.garvato.flow.report

import androidx.fragment.app.DialogFragment

class ReportDialogDismissAction(val dialog: ReportUserBottomSheetDialog) : Function1<DialogFragment, Unit> {
    override fun invoke(simpleDialog: DialogFragment) {
        simpleDialog.dismiss()
        this.dialog.apply {
            dismiss()
            reportFinishedListener?.onReportFinish()
        }
    }
}
