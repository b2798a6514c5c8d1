/*
 * Sets up the live publisher's option sheet: it fixes the order of five menus, enables all five
 * and sets the microphone toggle from the activity's mic state.
 */
package unnamed

import com.melnevex.garvato.flow.live.activity.LivePublisherActivity
import com.melnevex.garvato.flow.live.dialog.LiveOptionMenuBottomSheetDialog
import com.melnevex.garvato.flow.live.dialog.LiveOptionMenuBottomSheetDialog.LiveOptionMenu

class LiveOptionMenuInitializer(private val activity: LivePublisherActivity) :
    (LiveOptionMenuBottomSheetDialog) -> Unit {
    override fun invoke(dialog: LiveOptionMenuBottomSheetDialog) {
        val menus: Array<LiveOptionMenu> =
            arrayOf(LiveOptionMenu.MICROPHONE_TOGGLE, LiveOptionMenu.REPORT,
                // 2
                LiveOptionMenu.SHARE,
                // 3
                LiveOptionMenu.BLOCK,
                // 4
                LiveOptionMenu.END_LIVE
            )
        dialog.setCustomOrder(*menus)
        dialog.enableOptions(
            LiveOptionMenu.MICROPHONE_TOGGLE,
            LiveOptionMenu.REPORT,
            LiveOptionMenu.SHARE,
            LiveOptionMenu.BLOCK,
            LiveOptionMenu.END_LIVE
        )
        // The toggle runs opposite to isMicEnabled: an enabled mic deactivates it and a disabled
        // mic activates it.
        if (activity.isMicEnabled) {
            dialog.deactivateToggles(LiveOptionMenu.MICROPHONE_TOGGLE)
        } else {
            dialog.activateToggles(LiveOptionMenu.MICROPHONE_TOGGLE)
        }
    }
}
