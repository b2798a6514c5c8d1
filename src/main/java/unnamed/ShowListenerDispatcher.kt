/*
 * Runs one of four dialog-show reactions picked by kind, each casting target to the type that kind
 * expects. The reactions resize a bottom sheet, change the navigation bar colour of a live player
 * or publisher window, or notify a report listener.
 */
package unnamed

import android.content.DialogInterface
import android.widget.FrameLayout

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.melnevex.garvato.R
import com.melnevex.garvato.flow.live.activity.LivePlayerActivity
import com.melnevex.garvato.flow.live.activity.LivePublisherActivity
import com.melnevex.garvato.helper.ReportHelper
import com.melnevex.garvato.helper.UIHelper

class ShowListenerDispatcher(
    val target: Any,
    val kind: Int
) : DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface?) {
        when (kind) {
            0 -> {
                // A target of the wrong type for its kind throws ClassCastException here and in
                // the other branches.
                val dialog = target as BottomSheetDialog
                // Throws if the dialog has no view with the design_bottom_sheet id.
                val layout = dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)!!
                BottomSheetBehavior.from(layout).peekHeight = UIHelper.dpToPx(300)
            }
            1 -> {
                val player = target as LivePlayerActivity
                // Only the first dialog shown turns the navigation bar black.
                if (player.shownDialogCount.incrementAndGet() == 1) {
                    player.window.navigationBarColor = -16777216
                }
            }
            2 -> {
                val publisher = target as LivePublisherActivity
                // Unlike kind 1, this applies on every show, with no counter.
                publisher.window.navigationBarColor = -16777216
            }
            else -> {
                (target as ReportHelper.ReportUserListener).onDialogShown()
            }
        }
    }
}
