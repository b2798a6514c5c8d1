/*
 * Forwards a dialog's cancel event to one of two builders chosen by kind. Kind 0 calls the payment
 * builder's optional close callback with the dialog, and any other kind reopens the birth-date
 * picker and then dismisses the AlertDialog.
 */
package unnamed

import android.app.Dialog
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.melnevex.garvato.dialog.PaymentDialogBuilder
import com.melnevex.garvato.dialog.SetBirthDateDialog

class DialogCancelListener(
    val target: Any,
    val dialog: Dialog,
    val kind: Int,
) : DialogInterface.OnCancelListener {
    override fun onCancel(dialogInterface: DialogInterface) {
        when (kind) {
            0 -> (target as PaymentDialogBuilder.Builder).closeCallback?.onClick(dialog)
            else -> {
                target as SetBirthDateDialog.Builder
                (dialog as AlertDialog).run {
                    target.showDatePicker()
                    dismiss()
                }
            }
        }
    }
}
