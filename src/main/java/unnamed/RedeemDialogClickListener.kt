/*
 * Handles a button on a SweetAlertDialog for the redeem screen. Both cases re-enable the submit
 * button and dismiss the dialog, and index 0 also goes back.
 */
package unnamed

import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog
import com.melnevex.garvato.flow.leftdrawer.redeem.RedeemActivity

/**
 * Dialog button handler for RedeemActivity; [index] 0 also leaves the screen.
 */
internal class RedeemDialogClickListener(
    private val activity: RedeemActivity,
    private val index: Int,
) : SweetAlertDialog.OnSweetClickListener {
    override fun onClick(dialog: SweetAlertDialog) {
        when (index) {
            0 -> {
                activity.getBinding().btnSubmit.isEnabled = true
                dialog.dismiss()
                // The dialog is dismissed before going back, so it is not left showing over an
                // activity that is being left.
                activity.onBackPressed()
            }
            else -> {
                // Any index other than 0 keeps the user on the screen.
                dialog.dismiss()
                activity.getBinding().btnSubmit.isEnabled = true
            }
        }
    }

}
