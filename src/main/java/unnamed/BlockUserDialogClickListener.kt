package unnamed

import android.view.View
import com.melnevex.garvato.dialog.BlockUserConfirmationDialog

/** Click handler of the block dialog: [kind] 0 cancels, any other value confirms. */
class BlockUserDialogClickListener(
    private val dialog: BlockUserConfirmationDialog,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // Both paths dismiss before notifying, and a null listener is skipped.
                dialog.dismiss()
                dialog.cancelListener?.onCancel()
            }

            else -> {
                dialog.dismiss()
                dialog.confirmListener?.onConfirm()
            }
        }
    }
}
