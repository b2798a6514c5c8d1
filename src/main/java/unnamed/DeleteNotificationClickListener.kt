/*
 * Handles button clicks in the delete-notification confirmation dialog. Action 0 finds a
 * ConfirmDeleteNotificationListener on the parent fragment, or on the activity when there is no
 * parent, calls onConfirmClicked, then dismisses the dialog. Every other action only dismisses it.
 */
package unnamed

import android.view.View

import com.melnevex.garvato.flow.leftdrawer.notification.dialog.ConfirmDeleteNotificationDialogFragment
import com.melnevex.garvato.flow.leftdrawer.notification.dialog.ConfirmDeleteNotificationDialogFragment.ConfirmDeleteNotificationListener

class DeleteNotificationClickListener(
        private val fragment: ConfirmDeleteNotificationDialogFragment,
        private val action: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                // Confirm delete notification
                val parentFragment = fragment.parentFragment
                val listener = try {
                    if (parentFragment != null) {
                        parentFragment as ConfirmDeleteNotificationListener
                    } else {
                        fragment.activity as ConfirmDeleteNotificationListener
                    }
                } catch (e: ClassCastException) {
                    // A host that does not implement the listener is logged and skipped, so the
                    // dialog still closes.
                    e.printStackTrace()
                    null
                }
                listener?.onConfirmClicked()
                fragment.dismissAllowingStateLoss()
            }
            1 -> {
                // Cancel dialog
                fragment.dismissAllowingStateLoss()
            }
            else -> {
                fragment.dismissAllowingStateLoss()
            }
        }
    }
}
