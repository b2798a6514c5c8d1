/*
 * Reacts to report-submission results for a report bottom sheet. A loading result hides the
 * sheet's content, disables submit and shows a progress dialog kept on the sheet. A success or
 * failure result re-enables submit, dismisses that progress dialog, shows a success or error
 * dialog, then dismisses the sheet.
 */
package unnamed

import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog
import androidx.core.content.ContextCompat
import com.melnevex.garvato.R
import com.melnevex.garvato.extension.invisible
import com.melnevex.garvato.extension.showSimpleDialog
import com.melnevex.garvato.flow.report.ReportBottomSheetType
import com.melnevex.garvato.flow.report.ReportUserBottomSheetDialog
import com.melnevex.garvato.helper.DialogHelper
import com.melnevex.garvato.utils.Result
import com.melnevex.garvato.utils.ResultFailed
import com.melnevex.garvato.utils.ResultLoading
import com.melnevex.garvato.utils.ResultSuccess

internal class ReportUserResultObserver(
    private val dialog: ReportUserBottomSheetDialog,
) : Function1<Result<*>, Unit> {
    override fun invoke(result: Result<*>) {
        if (result is ResultLoading) {
            dialog.binding.root.invisible()
            dialog.binding.btnSubmit.isEnabled = false
            // The dialog is created with type code 5, given the app's loading color and made
            // non-cancelable, so it stays up while the request runs.
            val sweetAlertDialog = SweetAlertDialog(dialog.requireContext(), 5)
            sweetAlertDialog.progressHelper.setBarColor(
                ContextCompat.getColor(dialog.requireContext(), R.color.green_loading_progress_color),
            )
            sweetAlertDialog.setTitleText(dialog.getString(R.string.txt_wait_a_sec))
            sweetAlertDialog.setCancelable(false)
            sweetAlertDialog.show()
            // The dialog is stored on the sheet so the success and failure branches can dismiss
            // it; they null-check it in case no loading result came first.
            dialog.sweetAlertDialog = sweetAlertDialog
        }
        if (result is ResultSuccess) {
            dialog.binding.btnSubmit.isEnabled = true
            val sweetAlertDialog2 = dialog.sweetAlertDialog
            if (sweetAlertDialog2 != null) {
                sweetAlertDialog2.dismiss()
            }
            // The success text depends on the sheet's report type: SERVICE gets the service
            // message, and every other type gets the user message.
            val messageRes =
                if (dialog.reportBottomSheetType() == ReportBottomSheetType.SERVICE) {
                    R.string.report_service_success_message
                } else {
                    R.string.report_user_success_message
                }
            dialog.requireActivity().showSimpleDialog(
                { dialog.getString(messageRes) },
                { dialog.dismiss() },
            )
            // The sheet is dismissed at once, and the simple dialog's second callback also calls
            // dismiss on it.
            dialog.dismiss()
        }
        if (result is ResultFailed) {
            dialog.binding.btnSubmit.isEnabled = true
            val sweetAlertDialog3 = dialog.sweetAlertDialog
            if (sweetAlertDialog3 != null) {
                sweetAlertDialog3.dismiss()
            }
            // The failure payload goes to the error dialog with an empty callback, and the sheet
            // is then dismissed.
            DialogHelper.showErrorDialog(
                dialog.requireContext(),
                result.failed,
            ) {}
            dialog.dismiss()
        }
    }
}
