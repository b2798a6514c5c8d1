/*
 * Handles the issues report dialog's buttons by a type code: 0 closes the dialog, and any other
 * value sends the typed details text and the dialog's attached images to its view model for
 * submission.
 */
package unnamed

import android.view.View
import com.melnevex.garvato.flow.helpcenter.dialog.HelpCenterIssuesReportDialog

internal class IssuesReportDialogClickListener(
    private val dialog: HelpCenterIssuesReportDialog,
    private val type: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (type) {
            0 -> dialog.dismiss()
            else -> {
                dialog.binding.apply {
                    val issueDetails = edtDetails.text.toString()
                    dialog.viewModel.submitIssuesReport(issueDetails, dialog.attachedImages)
                }
            }
        }
    }
}
