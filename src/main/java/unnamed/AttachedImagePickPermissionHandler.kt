/*
 * Reacts to the result of a permission request for attaching images. A denial shows a settings
 * dialog with the storage-and-camera permission text taken from the adapter's context. A grant
 * starts image selection through the adapter.
 */
package unnamed

import com.melnevex.garvato.R
import com.melnevex.garvato.flow.horobox.adapter.AttachedImagesHorizontalAdapter
import com.melnevex.garvato.helper.DialogHelper

class AttachedImagePickPermissionHandler(private val adapter:AttachedImagesHorizontalAdapter) :
    Function1<Boolean, Unit> {
    override fun invoke(result:Boolean) {
        if (!result) {
            val helper = DialogHelper
            val context = adapter.context!!
            val currentContext = adapter.context
            val resources = if (currentContext != null) currentContext.getResources() else null
            val message: String
            if (resources != null) {
                message = resources.getString(R.string.permission_storage_and_camera)
                     ?: ""
            } else {
                message = ""
            }

            helper.showSettingsDialog(context, message, null)
        } else if (adapter.photoPicker == null) {
            adapter.selectImageWithImagePicker()
        } else {
            adapter.selectImageWithPhotoPicker()
        }
    }
}
