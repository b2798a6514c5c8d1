/*
 * Click handler that closes the given popup window; both index branches call dismiss, so the popup
 * closes whatever index the listener was built with.
 */
package unnamed

import android.view.View
import android.widget.PopupWindow

class DismissPopupClickListener(private val mPopupMenu: PopupWindow, private val mIndex: Int) : View.OnClickListener {
        override fun onClick(view: View): Unit {
            when (mIndex) {
                0 -> {
                    mPopupMenu.dismiss()
                }

                else -> {
                    mPopupMenu.dismiss()
                }
            }

        }
}
