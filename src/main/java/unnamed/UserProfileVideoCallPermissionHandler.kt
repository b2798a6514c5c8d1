/*
 * Handles a camera and record permission result for the profile screen by starting a video call or
 * prompting to open settings.
 */
package unnamed

import com.melnevex.garvato.R
import com.melnevex.garvato.flow.userprofile.fragment.UserProfileDetailFragment
import com.melnevex.garvato.helper.DialogHelper

/**
 * Permission result handler: starts the video call when granted, otherwise shows the settings dialog.
 */
internal class UserProfileVideoCallPermissionHandler(
    private val fragment: UserProfileDetailFragment,
    private val requestCode: Int
) : Function1<Boolean, Unit> {
    override fun invoke(granted: Boolean) {
        if (granted) {
            // The request code given at construction is passed on to goVideoCall.
            fragment.goVideoCall(requestCode)
        } else {
            // If the fragment has no activity, no dialog is shown.
            fragment.activity?.let { activity ->
                DialogHelper.showSettingsDialog(activity, fragment.resources.getString(R.string.permission_record_and_camera), null)
            }
        }
    }
}
