/*
 * Handles a permission request result for the create-post screen. A denial shows the settings
 * dialog helper with the permission explanation string and stops there. A grant checks the hub
 * connection, passing two action objects bound to the activity.
 */
package unnamed

import com.melnevex.garvato.R
import com.melnevex.garvato.flow.home.createpost.activity.CreatePostV2Activity
import com.melnevex.garvato.helper.DialogHelper

@Suppress("unused")
private class PermissionResultHandler3(
    private val activity: CreatePostV2Activity,
) : (Boolean) -> Unit {

    override fun invoke(isGranted: Boolean) {
        if (!isGranted) {
            val message = activity.resources.getString(
                R.string.permission_record_and_camera_and_external,
            )
            DialogHelper.showSettingsDialog(activity, message, null)
            return
        }

        activity.checkHubConnection(
            CreatePostActionLambda(activity, 13),
            CreatePostActionLambda(activity, 14),
        )
    }
}
