/*
 * Handles the confirm click of SweetAlert dialogs in RevenueSaveIdCardActivity. Kind 0 dismisses
 * the dialog, returns RESULT_OK with an "edit_text" extra of "save_success" to the caller and
 * finishes the activity. Any other kind dismisses the dialog and calls onBackPressed.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog
import com.melnevex.garvato.flow.userprofile.activity.RevenueSaveIdCardActivity

class RevenueSaveIdCardClickListener(
    @JvmField val activity: RevenueSaveIdCardActivity,
    @JvmField val kind: Int
) : SweetAlertDialog.OnSweetClickListener {

    override fun onClick(sweetAlertDialog: SweetAlertDialog) {
        when (kind) {
            0 -> {
                sweetAlertDialog!!.dismiss()
                val returnIntent = Intent()
                returnIntent.putExtra("edit_text", "save_success")
                activity.setResult(Activity.RESULT_OK, returnIntent)
                activity.finish()
            }
            else -> {
                sweetAlertDialog?.dismiss()
                activity.onBackPressed()
            }
        }
    }

}
