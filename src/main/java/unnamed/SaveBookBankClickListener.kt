/*
 * Handles a SweetAlertDialog button on the bank-book save screen, dismissing the dialog and then
 * either finishing with a success result or going back, depending on action.
 */
package unnamed

import android.app.Activity
import android.content.Intent

import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog
import com.melnevex.garvato.flow.userprofile.activity.RevenueSaveBookBankVnActivity

class SaveBookBankClickListener(
    private val activity: RevenueSaveBookBankVnActivity,
    private val action: Int
) : SweetAlertDialog.OnSweetClickListener {
    override fun onClick(dialog: SweetAlertDialog) {
        when (action) {
            0 -> {
                dialog?.dismiss()
                // Action 0 returns RESULT_OK to the caller with edit_text set to save_success,
                // before finishing.
                activity.setResult(Activity.RESULT_OK, Intent().apply {
                    putExtra("edit_text", "save_success")
                })
                activity.finish()
            }
            else -> {
                // Any nonzero action dismisses the dialog and then delegates to the activity's
                // back handling.
                dialog?.dismiss()
                activity.onBackPressed()
            }
        }
    }
}
