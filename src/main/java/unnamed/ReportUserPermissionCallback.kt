/*
 * Handles a permission result for the report dialog: when granted it submits the report, otherwise
 * it shows a settings dialog about the storage and camera permission.
 */
package unnamed

import com.melnevex.garvato.R
import com.melnevex.garvato.flow.report.ReportUserBottomSheetDialog
import com.melnevex.garvato.helper.DialogHelper

class ReportUserPermissionCallback(private val dialog: ReportUserBottomSheetDialog) : (Boolean?) -> Unit {
    override fun invoke(permissionGranted: Boolean?) {
        if (permissionGranted!!) {
            dialog.submitReport()
        } else {
            DialogHelper.showSettingsDialog(
                dialog.requireContext(),
                dialog.getString(R.string.permission_storage_and_camera),
                null
            )
        }
    }
}
