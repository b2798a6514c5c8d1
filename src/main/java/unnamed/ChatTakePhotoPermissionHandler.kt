/*
 * Handles the result of the camera and storage permission request in chat: a denial shows a
 * settings dialog, and a grant opens the camera and uploads only the first returned photo, if
 * there is one.
 */
package unnamed

import com.melnevex.garvato.R
import com.melnevex.garvato.flow.chat.activity.ChatActivity
import com.melnevex.garvato.helper.DialogHelper

class ChatTakePhotoPermissionHandler(private val activity: ChatActivity) : (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
        if (!result) {
            val storageAndCamera = activity.resources.getString(R.string.permission_storage_and_camera)
            DialogHelper.showSettingsDialog(activity, storageAndCamera, null)
        } else {
            activity.photoPickerCompat.takePhoto { uris -> uris.firstOrNull()?.let { activity.uploadImage(it, null) } }
        }
    }
}
