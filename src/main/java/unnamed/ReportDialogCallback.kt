/*
 * Routes one callback value to a PreReportLiveViewerBottomSheetDialog, chosen by functionType.
 * Type 0 signals loading, 1 forwards a viewer list and 2 shows an error. Any other type dismisses
 * the value as a DialogFragment and then the dialog itself.
 */
package unnamed

import androidx.fragment.app.DialogFragment
import com.melnevex.garvato.flow.live.dialog.PreReportLiveViewerBottomSheetDialog

class ReportDialogCallback(private val dialog: PreReportLiveViewerBottomSheetDialog,
                           private val functionType: Int)
    : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (functionType) {
            // onLoadingLiveViewers
            0 -> {
                dialog.onLoadingLiveViewers()
            }

            // updateLiveViewers
            1 -> {
                // the list is passed through unchecked, whatever its element type
                @Suppress("UNCHECKED_CAST")
                dialog.updateLiveViewers(value as List<Nothing>)
            }

            // showErrorDialog
            2 -> {
                dialog.showErrorDialog(value as Throwable)
            }
            else -> {
                (value as DialogFragment).dismiss()
                // This runs only after the passed fragment has been dismissed. A value that is not
                // a DialogFragment throws before this line is reached.
                dialog.dismiss()
            }
        }
    }
}
