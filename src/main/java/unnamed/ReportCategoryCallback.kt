/*
 * Consumes report-category results for the report bottom sheet. Kind 0 is the failure handler, and
 * any other kind dispatches on the Result type. Success hides the loader and fills the adapter,
 * failure reuses a kind 0 instance to hide the loader, and loading goes to ReportDialogAction.
 */
package unnamed

import android.view.View
import com.melnevex.garvato.flow.report.ReportPostBottomSheetDialog
import com.melnevex.garvato.utils.Result
import com.melnevex.garvato.utils.ResultFailed
import com.melnevex.garvato.utils.ResultLoading
import com.melnevex.garvato.utils.ResultSuccess

class ReportCategoryCallback(
    val dialog: com.melnevex.garvato.flow.report.ReportPostBottomSheetDialog,
    val kind: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // The throwable is only cast and never shown, so a failure just hides the loader.
                p1 as Throwable
                dialog.binding.reportCategoryLoading.visibility = View.GONE
            }
            else -> {
                val resultData = p1 as Result<*>
                val onFailed = ReportCategoryCallback(dialog, 0)
                val onLoading = ReportDialogAction(dialog, 0)
                when (resultData) {
                    is ResultSuccess -> {
                        @Suppress("UNCHECKED_CAST")
                        val item = resultData.item as List<Nothing>?
                        dialog.binding.reportCategoryLoading.visibility = View.GONE
                        // A null item list is passed as empty, and nothing is added when
                        // reportAdapter is null.
                        dialog.reportAdapter?.addReportList(item ?: emptyList())
                    }
                    is ResultFailed -> onFailed.invoke(resultData.failed)
                    is ResultLoading -> onLoading.invoke()
                }
            }
        }
    }
}
