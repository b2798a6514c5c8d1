/*
 * Sets up the live player's option bottom sheet when invoked with the dialog: a fixed menu order,
 * the options enabled for this viewer, and the speaker toggle state.
 */
package unnamed

import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.flow.live.activity.LivePlayerActivity
import com.melnevex.garvato.flow.live.dialog.LiveOptionMenuBottomSheetDialog
import com.melnevex.garvato.flow.live.dialog.LiveOptionMenuBottomSheetDialog.LiveOptionMenu

class LiveMenuSetupLambda(val activity: LivePlayerActivity) :
    Function1<LiveOptionMenuBottomSheetDialog, Unit> {

    override fun invoke(dialog: LiveOptionMenuBottomSheetDialog) {
        val menus =
            arrayOf(LiveOptionMenu.SPEAKER_TOGGLE, LiveOptionMenu.SHARE, LiveOptionMenu.REPORT, LiveOptionMenu.BLOCK, LiveOptionMenu.LEAVE_LIVE)
        // BLOCK keeps its place in this order even when it is not enabled below.
        dialog.setCustomOrder(*menus)

        val cleanedMenus = mutableListOf<LiveOptionMenu>(LiveOptionMenu.SPEAKER_TOGGLE, LiveOptionMenu.SHARE, LiveOptionMenu.REPORT, LiveOptionMenu.LEAVE_LIVE)
        // Blocking is only offered when the viewer is not the host of the live
        if (GarvaToApplication.getActiveUser().user?.userId != activity.liveModel?.liveUserModel?.userId) {
            // If both user ids are null they compare equal, so BLOCK stays off; if only one is
            // null, BLOCK is added.
            cleanedMenus.add(LiveOptionMenu.BLOCK)
        }
        dialog.enableOptions(*cleanedMenus.toTypedArray())

        // A toggled speaker turns the toggle off; an untoggled one turns it on.
        if (activity.isSpeakerToggled) {
            dialog.deactivateToggles(LiveOptionMenu.SPEAKER_TOGGLE)
        } else {
            dialog.activateToggles(LiveOptionMenu.SPEAKER_TOGGLE)
        }
    }
}
