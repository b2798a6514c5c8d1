/*
 * Click listener for the live playback menu sheet. Actions 0 to 3 send delete video, share video,
 * report user and block user to the dialog's menu listener if one is set. Any other action
 * dismisses the dialog.
 */
package unnamed

import android.view.View
import com.melnevex.garvato.flow.live.dialog.LivePlaybackMenuBottomSheetDialog
import com.melnevex.garvato.flow.live.dialog.LivePlaybackMenuBottomSheetDialog.MenuItem

class LivePlaybackMenuClickListener(
    val dialog: LivePlaybackMenuBottomSheetDialog,
    val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> dialog.menuItemSelectedListener?.onMenuItemSelected(MenuItem.DELETE_VIDEO)
            1 -> dialog.menuItemSelectedListener?.onMenuItemSelected(MenuItem.SHARE_VIDEO)
            2 -> dialog.menuItemSelectedListener?.onMenuItemSelected(MenuItem.REPORT_USER)
            3 -> dialog.menuItemSelectedListener?.onMenuItemSelected(MenuItem.BLOCK_USER)
            else -> dialog.dismiss()
        }
    }
}
