/*
 * Turns images picked through CustomRxImagePicker into one album: each picked path becomes an
 * image entry holding a local file path, the album is inserted at the activity's insertPosition,
 * and the same paths are then uploaded by the view model, numbered from 1.
 */
package com.melnevex.garvato.flow.home.createpost.activity

import com.esafirm.imagepicker.model.Image
import com.melnevex.garvato.custom.CustomRxImagePicker
import com.melnevex.garvato.models.data.CreatePostImageUiData
import com.melnevex.garvato.models.data.CreatePostMediaData
import com.melnevex.garvato.models.data.PostMediaType

class CreatePostImagePickerListener(private val activity: CreatePostV2Activity) : CustomRxImagePicker.ImagePickerListener {

    override fun onPickImageFinish(mediaList: MutableList<Image>) {
        val uiData = CreatePostImageUiData(mediaList = mediaList.map {
            CreatePostMediaData(type = PostMediaType.IMAGE.toString(), localFilePath = it.path)
        })
        activity.viewModel.addImage(activity.insertPosition, uiData)
        activity.viewModel.uploadImages(activity, uiData, mediaList.map { it.path }, 1)
    }
}
