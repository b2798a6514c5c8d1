/*
 * Handles the result of a permission request on the video call screen. A denial opens a settings
 * dialog about the record and camera permission, and a grant does nothing.
 */
package unnamed

import com.melnevex.garvato.R
import com.melnevex.garvato.flow.live.activity.CallingPermissionListener
import com.melnevex.garvato.flow.live.activity.VideoCallActivity
import com.melnevex.garvato.helper.DialogHelper

class CallPermissionLambda(
   private val activity: VideoCallActivity
) : (Boolean) -> Unit {
   override fun invoke(isGranted: Boolean) {
      if (!isGranted) {
         DialogHelper.showSettingsDialog(
            activity,
            activity.resources.getString(R.string.permission_record_and_camera),
            CallingPermissionListener(activity)
         )
      }
   }
}
