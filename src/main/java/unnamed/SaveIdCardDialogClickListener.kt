/*
 * Handles the dialog's confirm click. A nonzero mode dismisses the dialog and goes back. Mode 0
 * dismisses it, sets a save_success result and finishes the activity.
 */
package unnamed

import android.content.Intent
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog
import com.melnevex.garvato.flow.userprofile.activity.RevenueSaveIdCardVnActivity

class SaveIdCardDialogClickListener(
    private val activity: RevenueSaveIdCardVnActivity,
    private val mode: Int
) : SweetAlertDialog.OnSweetClickListener {

    override fun onClick(sweetAlertDialog: SweetAlertDialog) {
        if (mode != 0) {
            if (sweetAlertDialog != null) {
                sweetAlertDialog.dismiss()
            }
            activity.onBackPressed()
        } else {
            sweetAlertDialog!!.dismiss()
            val intent = Intent()
            intent.putExtra("edit_text", "save_success")
            // -1 equals Activity.RESULT_OK, so the caller sees a successful result carrying the
            // edit_text extra.
            activity.setResult(-1, intent)
            activity.finish()
        }
    }
}
