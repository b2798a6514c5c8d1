/*
 * Handles a SweetAlert dialog button for RevenueSaveBookBankActivity: action 0 closes the activity
 * with an OK result, and any other action dismisses the dialog and goes back.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog
import com.melnevex.garvato.flow.userprofile.activity.RevenueSaveBookBankActivity

class SaveBookBankDialogListener(val activity: RevenueSaveBookBankActivity, val action: Int) :
        SweetAlertDialog.OnSweetClickListener {
    override fun onClick(sweetAlertDialog: SweetAlertDialog) {
        when (action) {
            // Returns RESULT_OK carrying edit_text set to save_success to whatever started this
            // activity for a result.
            CONFIRM -> {
                sweetAlertDialog?.dismiss()
                val intent = Intent()
                intent.putExtra("edit_text", "save_success")
                activity.setResult(Activity.RESULT_OK, intent)
                activity.finish()
            }
            else -> {
                // Any action other than 0 runs the activity's back handling instead of setting a
                // result.
                sweetAlertDialog?.dismiss()
                activity.onBackPressed()
            }
        }
    }

    companion object {
        private const val CONFIRM = 0
    }
}
