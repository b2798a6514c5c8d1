/*
 * Single callback for the caption-editing screen, whose behavior is chosen by kind. Kind 0 sets
 * the post button from a Boolean, and kind 1 refreshes the adapter. Kind 2 starts the camera or
 * gallery, kind 3 adds picked URIs as images, and any other kind treats the value as a permission
 * result.
 */
package unnamed

import android.net.Uri
import com.melnevex.garvato.flow.home.createpost.activity.EditImagesCaptionActivity
import com.melnevex.garvato.models.data.CreatePostMediaData
import com.melnevex.garvato.models.data.PostMediaType

internal class EditImagesCaptionHandler(
        private val activity: EditImagesCaptionActivity,
        private val kind: Int
) : Function1<Any?, Unit> {

    override fun invoke(it: Any?) {
        when (kind) {
            0 -> activity.setButtonPostColor(it as Boolean)
            1 -> activity.mAdapter.submitList((it as ArrayList<CreatePostMediaData>).toMutableList())
            // Choice 1 opens the camera and 3 the gallery; any other number does nothing.
            2 -> when ((it as Number).toInt()) {
                1 -> activity.takePicture()
                3 -> activity.selectImageFromGallery()
            }
            // Each URI becomes an IMAGE entry with its string as thumbnail; an empty list adds
            // nothing.
            3 -> if ((it as List<Uri>).isNotEmpty()) activity.viewModel.addImage(
                    activity,
                    it.map { imageUri ->
                        CreatePostMediaData(
                                thumbnailUrl = imageUri.toString(),
                                mediaType = PostMediaType.IMAGE.toString()
                        )
                    }
            )
            else -> handlePermissionResult(it as Boolean)
        }
    }

    /**
     * Kind 4 opens the picker only when granted, with a kind-3 handler as completion so picked
     * URIs loop back through invoke; every other kind launches the camera.
     */
    private fun handlePermissionResult(isGranted: Boolean) {
        when (kind) {
            4 -> if (isGranted) activity.photoPickerCompat.pickPhotos(
                    allowMultiple = true,
                    completion = EditImagesCaptionHandler(activity, 3)
            )
            else -> activity.cameraHelper.takePicture(
                    activity.takePictureLauncher,
                    SwitchLambda(activity, 14)
            )
        }
    }
}
