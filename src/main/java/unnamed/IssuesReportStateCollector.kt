/*
 * Collects the help-center view model's issue-report state and mirrors it on the dialog's submit
 * button and progress bar. Loading disables the button and shows progress. Success and error
 * re-enable the button and hide progress. Success also moves the dialog forward, while error only
 * logs a message.
 */
package unnamed

import android.util.Log

import com.melnevex.garvato.R
import com.melnevex.garvato.flow.helpcenter.dialog.HelpCenterIssuesReportDialog

import kotlinx.coroutines.CoroutineScope

class IssuesReportStateCollector(private val dialog: HelpCenterIssuesReportDialog) :
    (suspend (CoroutineScope) -> Unit) {
    override suspend fun invoke(scope: CoroutineScope) {
        // collect keeps this coroutine suspended for as long as the flow emits, and each state
        // runs one branch below.
        dialog.viewModel.issuesReportState.collect {
            when (it) {
                UiState.success -> {
                    dialog.binding.btnSubmit.isEnabled = true
                    dialog.binding.btnSubmit.isClickable = true
                    dialog.binding.progressBar.hide()
                    // If a second-level issue is selected and shares the first level's feedbackId,
                    // the dialog goes straight to the success dialog; otherwise, including when no
                    // second level is selected, the topic list is shown.
                    if (dialog.selectedIssue?.issueLvl2 != null &&
                        dialog.selectedIssue?.issueLvl1?.feedbackId == dialog.selectedIssue?.issueLvl2?.feedbackId
                    ) {
                        dialog.showSuccessDialog(DIRECTLY)
                    } else {
                        dialog.showTopicListState()
                    }
                }
                UiState.empty -> {
                    // do nothing
                }
                UiState.error -> {
                    Log.d(
                        "HelpCenterReport",
                        dialog.getString(R.string.issue_something_went_wrong_msg)
                    )
                    dialog.binding.btnSubmit.isClickable = true
                    dialog.binding.progressBar.hide()
                    dialog.binding.btnSubmit.isEnabled = true
                }
                UiState.loading -> {
                    dialog.binding.btnSubmit.isClickable = false
                    dialog.binding.btnSubmit.isEnabled = false
                    dialog.binding.progressBar.show()
                }
            }
        }
    }
}
