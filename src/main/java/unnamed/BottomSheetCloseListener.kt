package unnamed

import android.app.Dialog
import android.view.View

/**
 * Click listener that closes a bottom sheet (its cancel/close button); kind tells the call sites
 * apart (0, 1 ad sheet, 2 date-time picker, 4 read-post menu, 6 share sheet) and all of them close.
 */
class BottomSheetCloseListener(private val dialog: Dialog, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
