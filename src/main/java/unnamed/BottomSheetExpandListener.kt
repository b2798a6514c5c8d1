/*
 * When a bottom sheet dialog is shown, finds its sheet container by the Material
 * design_bottom_sheet id, forces it fully expanded, then tells the helper's listener that the
 * dialog is showing.
 */
package unnamed

import android.content.DialogInterface
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.melnevex.garvato.R
import com.melnevex.garvato.helper.LiveSuggestViewerHelper

class BottomSheetExpandListener(
    private val helper: LiveSuggestViewerHelper,
    private val mode: Int
) : DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface?) {
        when (mode) {
            1 -> {
                // The cast throws if this listener is attached to any dialog other than a
                // BottomSheetDialog.
                val dialog = di as BottomSheetDialog
                val bottomSheet =
                    dialog.findViewById(R.id.design_bottom_sheet) as FrameLayout?

                bottomSheet?.let {
                    // Setting the state here opens the sheet fully instead of at its peek height.
                    BottomSheetBehavior.from(it).state = BottomSheetBehavior.STATE_EXPANDED
                }
                // If the container was not found, expansion is skipped but the listener is still
                // notified.
                helper.listener?.onShow()
            }
            else -> {
                val dialog = di as BottomSheetDialog
                val bottomSheet =
                    dialog.findViewById(R.id.design_bottom_sheet) as FrameLayout?

                bottomSheet?.let {
                    BottomSheetBehavior.from(it).state = BottomSheetBehavior.STATE_EXPANDED
                }
                helper.listener?.onShow()
            }
        }
    }
}
