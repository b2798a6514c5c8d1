/*
 * Handles the answer to an image permission request: on denial it shows a settings dialog with the
 * storage-and-camera message. On grant it selects an image with the photo picker if the cropper
 * has one, else with the Rx image picker.
 */
package com.melnevex.garvato.utils

import com.melnevex.garvato.R
import com.melnevex.garvato.helper.DialogHelper

class ImageCropperPermissionCallback(
    private val cropper: ImageCropper,
    private val listener: ImageCropper.SelectImageListener,
) : (Boolean) -> Unit {
    override fun invoke(isGranted: Boolean) {
        if (!isGranted) {
            DialogHelper.showSettingsDialog(
                cropper.activity!!,
                cropper.activity?.resources?.getString(R.string.permission_storage_and_camera)
                    .toString(),
                null
            )
            return
        }
        if (cropper.photoPicker == null) {
            cropper.selectImageWithRxImagePicker(listener)
            return
        }
        cropper.selectImageWithPhotoPicker(listener)
    }
}
