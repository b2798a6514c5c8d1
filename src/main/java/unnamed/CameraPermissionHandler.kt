/*
 * Handles the result of a camera permission request. When it is granted, the camera picker opens
 * and each picked image goes to a PhotoPickResultHandler built with the same activity and dialog.
 * When it is refused, a settings dialog is shown using the permission_storage_and_camera text.
 */
package unnamed

import com.afollestad.materialdialogs.MaterialDialog
import com.mlsdev.rximagepicker.RxImagePicker
import com.mlsdev.rximagepicker.Sources
import com.melnevex.garvato.R
import com.melnevex.garvato.flow.portune.activity.TransferActivity
import com.melnevex.garvato.helper.DialogHelper

class CameraPermissionHandler (private val activity: TransferActivity, private val dialog: MaterialDialog) : (Boolean) -> Unit{
    override fun invoke(isGranted: Boolean) {
        if (isGranted) {
            val images = RxImagePicker.with(activity).requestImage(Sources.CAMERA)
            val onPicked = PhotoPickResultHandler(activity, dialog, 0)
            val stream = images.subscribe { onPicked(it) }
            // The subscription is added to the activity's disposable container so it can be
            // cleared along with the activity's other subscriptions instead of being left running.
            activity.disposable.add(stream)
        } else {
            DialogHelper.showSettingsDialog(activity, activity.resources.getString(R.string.permission_storage_and_camera), null)
        }
    }
}
