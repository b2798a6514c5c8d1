/*
 * Click listener for a playback bottom-sheet item that closes the sheet, then forwards the chosen
 * action to the listener.
 */
package unnamed

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.melnevex.garvato.flow.live.interfaces.LivePlaybackMenuListener

class PlaybackMenuClickListener(private val dialog: BottomSheetDialog, private val listener: LivePlaybackMenuListener, private val menuAction: Int) : View.OnClickListener {
    /***
     * Menu Action that to be perform on click.
     */
    private val CLICK_ACTION_DELETE_PLAYBACK = 0
    private val CLICK_ACTION_SHARE_PLAYBACK = 1

    /**
     * Action 0 deletes and 1 shares; any other value also deletes, and every branch dismisses the
     * dialog before calling the listener.
     */
    override fun onClick(v: View?) {
        when (menuAction) {
            CLICK_ACTION_DELETE_PLAYBACK -> {
                dialog.dismiss()
                listener.onDeletePlaybackClick()
            }

            CLICK_ACTION_SHARE_PLAYBACK -> {
                dialog.dismiss()
                listener.onSharePlaybackClick()
            }

            else -> {
                dialog.dismiss()
                listener.onDeletePlaybackClick()
            }
        }
    }
}
