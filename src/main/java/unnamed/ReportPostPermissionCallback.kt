/*
 * Handles a storage and camera permission result for the report post dialog by starting an image
 * upload when everything was granted, otherwise showing a settings dialog.
 */
package unnamed

import com.melnevex.garvato.R
import com.melnevex.garvato.flow.report.ReportPostBottomSheetDialog
import com.melnevex.garvato.helper.DialogHelper

class ReportPostPermissionCallback(private val dialog: ReportPostBottomSheetDialog) {

    operator fun invoke(isAllGranted: Boolean) {
        if (isAllGranted) {
            dialog.reportPostUploadImage()
        } else {
            // requireContext throws if the dialog is no longer attached, so this branch needs a
            // live dialog.
            DialogHelper.showSettingsDialog(dialog.requireContext(),
                dialog.getString(R.string.permission_storage_and_camera), null)
        }
    }


}
