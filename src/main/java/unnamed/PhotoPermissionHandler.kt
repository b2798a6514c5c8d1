/*
 * Handles the camera and storage permission result for the chat screen.
 */
package unnamed

import com.melnevex.garvato.R
import com.melnevex.garvato.flow.chat.activity.ChatActivity
import com.melnevex.garvato.helper.DialogHelper

class PhotoPermissionHandler(private val activity: ChatActivity): Function1<Boolean, Unit> {
    override fun invoke(allowed: Boolean) {
        if (!allowed) {
            val message = activity.resources.getString(R.string.permission_storage_and_camera)
            // When the permission is denied, the user is sent to a settings dialog instead of the
            // picker.
            DialogHelper.showSettingsDialog(activity, message, null)
        } else {
            // Opens the photo picker, with results going to HubConnectionAction variant 1.
            activity.photoPickerCompat.pickPhotos(false, callback = HubConnectionAction(activity, 1))
        }
    }
}
