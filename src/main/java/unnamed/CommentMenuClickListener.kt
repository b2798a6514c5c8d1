/*
 * Click handler for comment menu bottom sheet buttons: codes 0 to 2 pass that code and the sheet's
 * comment to the optional menu listener, then close the sheet; any other code only dismisses.
 */
package unnamed

import android.view.View
import com.melnevex.garvato.flow.home.timeline.CommentMenuBottomSheet

class CommentMenuClickListener(
    private val sheet: CommentMenuBottomSheet,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                sheet.menuSelectedListener?.onMenuSelected(0, sheet.comment)
                sheet.dismiss()
            }

            1 -> {
                sheet.menuSelectedListener?.onMenuSelected(1, sheet.comment)
                sheet.dismiss()
            }

            2 -> {
                sheet.menuSelectedListener?.onMenuSelected(2, sheet.comment)
                // Code 2 closes through the sheet's dialog, not through the sheet's own dismiss.
                sheet.requireDialog().dismiss()
            }

            else -> {
                sheet.dismiss()
            }
        }
    }
}
