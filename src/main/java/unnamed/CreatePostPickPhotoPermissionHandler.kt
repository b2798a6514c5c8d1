/*
 * Handles the answer to a permission request. A denial shows the settings dialog with the
 * storage-and-camera message. A grant opens the activity's photo picker with callback, allowing
 * multiple photos unless singleSelect is set.
 */
package unnamed

import com.melnevex.garvato.R
import com.melnevex.garvato.flow.home.createpost.activity.CreatePostV2Activity
import com.melnevex.garvato.helper.DialogHelper

class CreatePostPickPhotoPermissionHandler(val activity: CreatePostV2Activity, val singleSelect: Boolean, val callback: (Any?) -> Unit) : Function1<Boolean, Unit> {
    override fun invoke(granted: Boolean) {
        if (!granted) {
            // If photoPicker is null, a grant does nothing.
            DialogHelper.showSettingsDialog(activity, activity.resources.getString(R.string.permission_storage_and_camera), null)
        } else {
            // The first parameter of pickPhotos keeps its default value.
            activity.photoPicker?.pickPhotos(allowMultipleSelection = !singleSelect, callback = callback)
        }
    }
}
