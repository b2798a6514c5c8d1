package unnamed

import android.app.Activity
import com.melnevex.garvato.R
import com.melnevex.garvato.helper.DialogHelper

/**
 * requestLivePublisherPermissions' answer: on a denial with showSettings, the settings dialog that
 * names the publisher's permissions (record, camera and storage).
 */
class LivePublisherPermissionHandler(private val showSettings: Boolean, private val activity: Activity) :
    Function1<Boolean, Unit> {
    override operator fun invoke(isGranted: Boolean) {
        if (!isGranted && showSettings) {
            DialogHelper.showSettingsDialog(
                activity,
                activity.getString(R.string.permission_record_and_camera_and_external),
                null
            )
        }
    }
}
