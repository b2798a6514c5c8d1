/*
 * Adapts CustomRxImagePicker results to ImageCropper.SelectImageListener by turning each picked
 * item's file path into a file Uri. The Uris are passed to the listener one at a time, in list
 * order.
 */
package com.melnevex.garvato.utils

import android.net.Uri
import com.esafirm.imagepicker.model.Image
import com.melnevex.garvato.custom.CustomRxImagePicker
import java.io.File

class ImageCropperRxImagePickerListener(private val listener: ImageCropper.SelectImageListener): CustomRxImagePicker.ImagePickerListener {

    override fun onPickImageFinish(mediaList: MutableList<Image>) {
        mediaList.forEach { media ->
            listener.onImageSelect(sourceUri = Uri.fromFile(File(media.path)))
        }
    }

}
