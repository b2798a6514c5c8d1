/*
 * Click listener for the report bottom sheet whose action is fixed by actionType. 0 requests
 * write-media permissions and passes the result to ReportUserPermissionCallback, and any other
 * value notifies the cancel listener and dismisses.
 */
package unnamed

import android.view.View
import com.melnevex.garvato.flow.report.ReportUserBottomSheetDialog
import com.tbruyelle.rxpermissions2.RxPermissions
import com.melnevex.garvato.extension.requestWriteMediaPermissions

/**
 * Single listener class that handles all click actions in the report dialog.
 */
class ReportDialogClickListener(
    val dialog: ReportUserBottomSheetDialog,
    val actionType: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (actionType) {
            0 -> showSaveImage()
            else -> dismissDialog()
        }
    }

    private fun showSaveImage() {
        val disposable = RxPermissions(dialog.requireActivity())
            .requestWriteMediaPermissions()
            .subscribe { ReportUserPermissionCallback(dialog)(it) }
        // The subscription is kept in the dialog's composite so it can be cleared together with
        // the dialog's others.
        dialog.disposable.add(disposable)
    }

    private fun dismissDialog() {
        // The cancel listener is optional and, when set, runs before the sheet is dismissed.
        dialog.cancelListener?.onCancel()
        dialog.dismiss()
    }
}
