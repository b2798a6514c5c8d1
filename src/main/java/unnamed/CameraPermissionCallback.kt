/*
 * Handles a camera permission result on the notification screen. A grant opens the live player for
 * the resolved live id. A denial shows a dialog that sends the user to settings.
 */
package unnamed

import com.melnevex.garvato.R
import com.melnevex.garvato.flow.leftdrawer.notification.MainNotificationActivity
import com.melnevex.garvato.helper.DialogHelper

class CameraPermissionCallback(private val activity: MainNotificationActivity, private val liveId: String) :
        (Boolean) -> Unit {

    override fun invoke(p1: Boolean) {
        if (p1) {
            activity.launchLivePlayer(activity.getLiveId(liveId))
        } else {
            val message = activity.resources.getString(R.string.permission_record_and_camera)
            DialogHelper.showSettingsDialog(activity, message, null)
        }
    }
}
