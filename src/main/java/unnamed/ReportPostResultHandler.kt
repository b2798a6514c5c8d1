/*
 * Updates the report bottom sheet from a report-post result. On success it closes the progress
 * alert, shows a success dialog and dismisses the sheet. On failure it passes the error to
 * ReportPostErrorHandler, and on loading it runs ReportDialogAction with 1.
 */
package unnamed

import com.melnevex.garvato.R
import com.melnevex.garvato.flow.report.ReportPostBottomSheetDialog
import com.melnevex.garvato.helper.DialogHelper
import com.melnevex.garvato.utils.Result
import com.melnevex.garvato.utils.ResultFailed
import com.melnevex.garvato.utils.ResultLoading
import com.melnevex.garvato.utils.ResultSuccess

class ReportPostResultHandler(val dialogBox: ReportPostBottomSheetDialog) : Function1<Result<*>, Unit> {
  override fun invoke(result: Result<*>) {
    // Both handlers are built on every call, even when the result needs neither.
    val onError = ReportPostErrorHandler(dialogBox)
    val onLoading = ReportDialogAction(dialogBox, 1)

    when(result) {
      is ResultSuccess<*> -> {
        // The success payload must be Unit; any other item throws ClassCastException.
        result.item as Unit
        dialogBox.sweetAlertDialog?.dismiss()
        DialogHelper.showSuccessDialog(
          dialogBox.requireContext(),
          dialogBox.getString(R.string.report_post_success),
          null
        )
        // Runs after requireContext has been read, so the success dialog is built while the sheet
        // is still attached.
        dialogBox.dismiss()
      }
      is ResultFailed -> onError.invoke(result.failed)
      is ResultLoading ->  onLoading.invoke()
    }
  }
}
