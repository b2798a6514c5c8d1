/*
 * Routes callbacks from the report-user dialog and the live option menu back into the owning
 * BaseLiveActivity.
 */
package unnamed

import com.melnevex.garvato.flow.live.activity.BaseLiveActivity
import com.melnevex.garvato.flow.live.dialog.LiveOptionMenuBottomSheetDialog
import com.melnevex.garvato.flow.report.ReportUserBottomSheetDialog

class LiveActivityDialogListener(
    private val activity: BaseLiveActivity
) : ReportUserBottomSheetDialog.OnCancelListener, LiveOptionMenuBottomSheetDialog.OnOptionSelectedListener, LiveOptionMenuBottomSheetDialog.OnDismissListener {
    override fun onOptionSelected(menu: LiveOptionMenuBottomSheetDialog.LiveOptionMenu) {
        activity.onBottomSheetMenuItemSelected(menu)
    }

    /**
     * Resumes suggested-viewer display, skipped when the helper is null, before telling the
     * activity that reporting was cancelled.
     */
    override fun onCancel() {
        activity.liveSuggestViewerHelper?.resumeShow()
        activity.onReportUserCancelled()
    }

    /**
     * Unlike cancel, dismissing only resumes suggested-viewer display.
     */
    override fun onDismiss() {
        activity.liveSuggestViewerHelper?.resumeShow()
    }
}
