/*
 * Handles the report dialog's buttons. Index 0 only closes the dialog. Any other index hands the
 * adapter's selected viewer to the confirm listener, then closes the dialog.
 */
package unnamed

import android.view.View
import com.melnevex.garvato.flow.live.dialog.PreReportLiveViewerBottomSheetDialog

/* CLICK LISTENER FOR THE PRE-REPORT LIVE VIEWER DIALOG BUTTONS */

class PreReportLiveViewerClickListener(
    private val dialog : PreReportLiveViewerBottomSheetDialog,
    private val action : Int

) : View.OnClickListener{
    override fun onClick(view: View?) {
        when(action){

            // DISMISS
            0 -> {
                dialog.dismiss()
            }
            // CONFIRM SELECTED VIEWER
            else -> {
                // getOrNull passes null when the selected position is outside the viewer list, for
                // example when it is negative or one past the last viewer.
                dialog.confirmListener?.onConfirm(
                    dialog.liveViewerAdapter.viewers.getOrNull(dialog.liveViewerAdapter.selectedPosition)
                )
                dialog.dismiss()
            }
        }
    }

}
