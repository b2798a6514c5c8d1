/*
 * Handles the result of the storage and camera permission request on the live schedule screen.
 * When the permission is granted, it opens a single-selection image picker whose outcome goes to a
 * SelectImageDispose bound to the activity. Otherwise, it shows a settings dialog that explains
 * the needed permission.
 */
package unnamed

import com.melnevex.garvato.R
import com.melnevex.garvato.custom.CustomRxImagePicker
import com.melnevex.garvato.flow.live.view.CreateLiveScheduleActivity
import com.melnevex.garvato.helper.DialogHelper

internal class SelectImagePermissionHandler(
    private val activity: CreateLiveScheduleActivity,
) : (Boolean) -> Unit {

    override fun invoke(isGranted: Boolean) {
        if (isGranted) {
            (CustomRxImagePicker(activity)).setSingleMode(true).openRxImagePicker(
                CreateLiveScheduleActivity.SelectImageDispose(
                    activity
                )
            )
        } else {
            // Each denial leads straight to the settings dialog; this handler never asks for the
            // permission again itself.
            DialogHelper.showSettingsDialog(
                activity,
                activity.resources.getString(R.string.permission_storage_and_camera),
                null
            )
        }
    }
}
