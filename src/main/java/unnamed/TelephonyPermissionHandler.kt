/*
 * Handles the phone-state permission result for a video call screen. A grant registers the
 * activity's telephony callback on the main executor. A denial shows a settings dialog with a
 * listener bound to the activity.
 */
package unnamed

import android.telephony.TelephonyManager

import com.melnevex.garvato.R
import com.melnevex.garvato.flow.live.activity.VideoCallActivity
import com.melnevex.garvato.flow.live.activity.TelephonyPermissionListener
import com.melnevex.garvato.helper.DialogHelper

class TelephonyPermissionHandler(
    private val telephonyManager: TelephonyManager,
    private val activity: VideoCallActivity
) : (Boolean) -> Unit {

    override fun invoke(isGranted: Boolean) {
        if( isGranted ){
            // The !! throws if the activity's telephonyCallback is still null when permission is
            // granted.
            telephonyManager.registerTelephonyCallback(this.activity.mainExecutor, activity.telephonyCallback!!)
        } else {
            DialogHelper.showSettingsDialog(this.activity,
                this.activity.resources.getString(R.string.permission_read_phone_state),
                TelephonyPermissionListener(this.activity)
            )
        }
    }

}
