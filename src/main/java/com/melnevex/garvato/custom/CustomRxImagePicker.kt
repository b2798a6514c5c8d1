/*
 * Wraps an image picker bound to an Activity, offers chainable setters and forwards picked images
 * to a listener. Call the setters first, since openRxImagePicker starts the picker with the same
 * configured instance.
 */
package com.melnevex.garvato.custom

import android.app.Activity
import android.content.Context
import com.esafirm.imagepicker.features.ImagePicker
import com.esafirm.imagepicker.model.Image
import com.esafirm.rximagepicker.RxImagePicker
import com.melnevex.garvato.R

class CustomRxImagePicker(val context: Context) {

    /**
     * The cast requires the constructor's context to be an Activity; any other Context throws
     * ClassCastException on construction.
     */
    private val imagePicker: ImagePicker.ImagePickerWithActivity =
        ImagePicker.create(context as Activity).apply {
            theme(R.style.ImagePickerTheme)
        }

    interface ImagePickerListener {
        fun onPickImageFinish(mediaList: MutableList<Image>)
    }

    fun openRxImagePicker(imagePickerListener: ImagePickerListener) {
        // Local to each call, so every openRxImagePicker call drops its own first emission.
        var isFirstTime = true

        RxImagePicker.getInstance().start(context, imagePicker)
            .forEach { images: MutableList<Image?> -> //Received list of picked images
                // The first emission is skipped
                if (isFirstTime) {
                    isFirstTime = false
                } else {
                    // Null entries are dropped before requireNoNulls, so e.g. [a, null, b] reaches
                    // the listener as [a, b].
                    val mediaList = mutableListOf<Image?>()
                    for (image in images) {
                        if (image != null) {
                            mediaList.add(image)
                        }
                    }
                    imagePickerListener.onPickImageFinish(mediaList.requireNoNulls().toMutableList())
                }
            }
    }

    fun setIsEnableVideoMode(isEnableVideoMode: Boolean): CustomRxImagePicker {
        imagePicker.includeVideo(isEnableVideoMode)
        return this
    }

    /**
     * Besides restricting the picker to videos, this also overrides the toolbar title with a fixed
     * text.
     */
    fun setIsOnlyVideoMode(isOnlyVideo: Boolean = true): CustomRxImagePicker {
        imagePicker.onlyVideo(isOnlyVideo)
        imagePicker.toolbarImageTitle("Tab to select video")
        return this;
    }

    fun setPickLimit(pickLimit: Int): CustomRxImagePicker {
        imagePicker.limit(pickLimit)
        return this
    }

    fun setShowCamera(isShow: Boolean): CustomRxImagePicker {
        imagePicker.showCamera(isShow)
        return this
    }

    fun setSingleMode(singleMode: Boolean): CustomRxImagePicker {
        // true selects single-pick mode and false selects multi-pick.
        when (singleMode) {
            true -> {
                imagePicker.single()
            }
            false -> {
                imagePicker.multi()
            }
        }
        return this
    }

}
