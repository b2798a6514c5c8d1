/*
 * On failure, dismisses the report dialog's progress alert if it exists and shows an error dialog
 * for the throwable in the dialog's context.
 */
package unnamed

import com.melnevex.garvato.flow.report.ReportPostBottomSheetDialog
import com.melnevex.garvato.helper.DialogHelper

class ReportPostErrorHandler(private val dialog: ReportPostBottomSheetDialog) : Function1<Throwable, Unit> {
    override fun invoke(throwable: Throwable) {
        dialog.sweetAlertDialog?.dismiss()
        DialogHelper.showErrorDialog(dialog.requireContext(), throwable, null)
    }
}
