/*
 * Shows a loading indicator on a report bottom sheet. Type 0 reveals the in-sheet category loader,
 * and any other type opens a blocking progress alert.
 */
package unnamed

import android.view.View
import androidx.core.content.ContextCompat
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog
import com.melnevex.garvato.R
import com.melnevex.garvato.flow.report.ReportPostBottomSheetDialog

class ReportDialogAction constructor(
  private val dialog: ReportPostBottomSheetDialog,
  private val executionType: Int,
) : () -> Unit {
  override fun invoke() {
    showAction()
  }

  private fun showAction() {
    when (executionType) {
      0 -> dialog.binding.reportCategoryLoading.visibility =
        View.VISIBLE

      else -> {
        // The alert is stored on the dialog so it stays reachable after this returns, and
        // setCancelable(false) keeps the user from dismissing it.
        dialog.sweetAlertDialog =
            SweetAlertDialog(dialog.requireContext(), 5).apply {
            // requireContext() throws if the dialog is not attached, so this must run while it is.
            progressHelper.setBarColor(ContextCompat.getColor(dialog.requireContext(),
              R.color.green_loading_progress_color))
            setTitleText(dialog.getString(R.string.txt_wait_a_sec))
            setCancelable(false)
            show()
          }
      }
    }
  }
}
