/*
 * Receives images from the cover picker, remembers the local path for a later upload on save, and
 * previews the image in place of the placeholder.
 */
package com.melnevex.garvato.flow.live.view

import android.graphics.BitmapFactory
import android.view.View
import com.esafirm.imagepicker.model.Image
import com.melnevex.garvato.custom.CustomRxImagePicker
import com.melnevex.garvato.helper.ImageLoaderHelper

class ImagePickerResultListener(private val activity: CreateLiveScheduleActivity) :
    CustomRxImagePicker.ImagePickerListener {
    override fun onPickImageFinish(mediaList: MutableList<Image>) {
        // With several images, each pass overwrites localImagePath, so the last one is both shown
        // and uploaded.
        for (media in mediaList) {
            activity.localImagePath = media.path
            val bitmap = BitmapFactory.decodeFile(activity.localImagePath)
            ImageLoaderHelper.loadWithCenterCrop(activity, activity.binding.imgLiveCover, bitmap)
            activity.binding.btnRemoveCover.visibility = View.VISIBLE
            activity.binding.imgCamera.visibility = View.GONE
            activity.binding.bgDashLine.visibility = View.GONE
        }
    }
}
