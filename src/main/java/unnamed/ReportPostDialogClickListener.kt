/*
 * Handles clicks in the report-post sheet. Variant 0 requests write-media permissions for the
 * sheet's activity and passes each result to a ReportPostPermissionCallback. Any other variant
 * dismisses the sheet.
 */
package unnamed

import android.view.View
import com.melnevex.garvato.flow.report.ReportPostBottomSheetDialog
import com.tbruyelle.rxpermissions2.RxPermissions
import com.melnevex.garvato.extension.requestWriteMediaPermissions

internal class ReportPostDialogClickListener(private val dialog: ReportPostBottomSheetDialog, private val variant: Int): View.OnClickListener {
    override fun onClick(view: View) {
        when(variant) {
            0 -> {
                val callback: ReportPostPermissionCallback = ReportPostPermissionCallback(dialog)
                // requireActivity throws if the sheet is not attached. The subscription is kept in
                // the sheet's disposable container.
                dialog.disposable.add(RxPermissions(dialog.requireActivity()).requestWriteMediaPermissions().subscribe { callback(it) })
            }
            else -> {
                dialog.dismiss()
            }
        }
    }
}
