/*
 * Maps the index of the tapped button to a menu code for the dialog's optional listener, and
 * closes the dialog in every case.
 */
package unnamed

import android.view.View
import com.melnevex.garvato.dialog.PostItemMenuBottomSheetDialog

/* Passes the code of the chosen menu item to the dialog's listener, then closes the dialog */
class PostItemMenuClickListener(
    private val dialog: PostItemMenuBottomSheetDialog,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        // The index and the code match only for 1 and 2: index 3 sends 6, 4 sends 7, 5 sends 3,
        // and any other index, negative ones included, sends 8.
        when (action) {
            0 -> {
                // Index 0 closes the dialog without notifying the listener.
                dialog.dismiss()
            }
            1 -> {
                // A null listener skips the call, but the dialog still closes.
                dialog.menuSelectedListener?.invoke(1)
                dialog.dismiss()
            }
            2 -> {
                dialog.menuSelectedListener?.invoke(2)
                dialog.dismiss()
            }
            3 -> {
                dialog.menuSelectedListener?.invoke(6)
                dialog.dismiss()
            }
            4 -> {
                dialog.menuSelectedListener?.invoke(7)
                dialog.dismiss()
            }
            5 -> {
                dialog.menuSelectedListener?.invoke(3)
                dialog.dismiss()
            }
            else -> {
                dialog.menuSelectedListener?.invoke(8)
                dialog.dismiss()
            }
        }
    }



}
