/*
 * Handles a video picked through CustomRxImagePicker. Only the first picked file is used: it
 * becomes a video item holding the local path, is inserted at the activity's insertPosition, and
 * is handed by path to UploadVideoProgressDialogFragment, whose listener is the activity. An empty
 * pick does nothing.
 */
package com.melnevex.garvato.flow.home.createpost.activity

import com.esafirm.imagepicker.model.Image
import com.melnevex.garvato.custom.CustomRxImagePicker
import com.melnevex.garvato.flow.home.createpost.dialog.UploadVideoProgressDialogFragment
import com.melnevex.garvato.models.data.CreatePostMediaData
import com.melnevex.garvato.models.data.CreatePostVideoUiData
import com.melnevex.garvato.models.data.PostMediaType

class CreatePostVideoPickerListener(private val activity: CreatePostV2Activity) : CustomRxImagePicker.ImagePickerListener {
    override fun onPickImageFinish(mediaList: MutableList<Image>) {
        val media = mediaList.map { CreatePostMediaData(type = PostMediaType.VIDEO.toString(), localFilePath = it.path) }
            .firstOrNull()

        if (media != null) {
            val uiData = CreatePostVideoUiData(media = media)
            activity.viewModel.addVideo(activity.insertPosition, uiData)

            // localFilePath was set from the picked path just above.
            val fragment = UploadVideoProgressDialogFragment.newInstance(uiData, media.localFilePath.toString())
            fragment.show(activity.supportFragmentManager, UploadVideoProgressDialogFragment.TAG)
        }
    }
}
