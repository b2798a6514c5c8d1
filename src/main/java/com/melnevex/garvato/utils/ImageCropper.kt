/*
 * Drives picking an image or video from an Activity and cropping images with UCrop, then reports
 * the resulting file path to an ImageCropperListener. Callers configure it with the chained
 * setters, optionally register a PhotoPickerCompat, and then call selectImageAndCrop. That method
 * requests media permissions and, once granted, opens the registered photo picker or else
 * CustomRxImagePicker. Each selected Uri goes to startCrop, which passes videos straight to the
 * listener and opens UCrop for everything else. The hosting Activity must forward onActivityResult
 * here so the cropped output reaches the listener.
 */
package com.melnevex.garvato.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.melnevex.garvato.R
import com.melnevex.garvato.custom.CustomRxImagePicker
import com.melnevex.garvato.extension.getFileMediaType
import com.melnevex.garvato.extension.requestPickVisualMediaPermissions
import com.melnevex.garvato.media.PhotoPickerCompat
import com.melnevex.garvato.services.model.enums.MediaType
import com.tbruyelle.rxpermissions2.RxPermissions
import com.yalantis.ucrop.UCrop
import io.reactivex.disposables.CompositeDisposable
import java.io.File

class ImageCropper {

    private var aspectRatioX: Float = 1f
    private var aspectRatioY: Float = 1f
    private var circleDimmedLayer: Boolean = false
    /**
     * Set by selectImageAndCrop; the permission subscription is added to it, so disposing it
     * cancels a pending request.
     */
    private var disposables: CompositeDisposable? = null
    /**
     * Assigned in selectImageAndCrop; startCrop and selectImageWithRxImagePicker dereference it,
     * so they must not run before that call.
     */
    internal var activity: Activity? = null
    var imageCropListener: ImageCropperListener? = null
    /**
     * A second request code accepted by onActivityResult, whose result carries the Uri in the
     * CROP_IMAGE extra instead of UCrop's output.
     */
    private val cropRequestCode = 73
    private var videoModeEnabled = false
    internal var photoPicker: PhotoPickerCompat? = null

    fun registerPhotoPicker(photoPicker: PhotoPickerCompat) {
        this.photoPicker = photoPicker
    }

    /**
     * Passed to UCrop.withAspectRatio; the default of 1 by 1 gives a square crop frame.
     */
    fun setAspectRatio(x: Float, y: Float): ImageCropper {
        this.aspectRatioX = x
        this.aspectRatioY = y

        return this
    }

    fun setCircleDimmedLayer(): ImageCropper {
        this.circleDimmedLayer = true
        return this
    }

    fun setListener(listener: ImageCropperListener): ImageCropper {
        this.imageCropListener = listener
        return this
    }

    fun setIsEnableVideoMode(isEnableVideoMode: Boolean): ImageCropper {
        this.videoModeEnabled = isEnableVideoMode
        return this
    }

    fun selectImageAndCrop(activity: Activity, dispose: CompositeDisposable) {
        this.activity = activity
        this.disposables = dispose

        val listener = object : SelectImageListener {
            override fun onImageSelect(sourceUri: Uri) {
                startCrop(sourceUri)
            }
        }
        // The cast requires a FragmentActivity. A denied permission emits false, so no picker
        // opens and the listener is not called.
        val disposable = RxPermissions(this.activity as FragmentActivity)
            .requestPickVisualMediaPermissions(true, true, true)
            .subscribe { granted ->
                if (granted) {
                    if (photoPicker != null) {
                        selectImageWithPhotoPicker(listener)
                    } else {
                        selectImageWithRxImagePicker(listener)
                    }
                }
            }
        disposables?.add(disposable)
    }

    fun selectImageWithPhotoPicker(listener: SelectImageListener) {
        // Without video mode only photos are offered. With it the picker also allows videos and
        // taking a photo. Every returned Uri is sent to startCrop in turn.
        if (!videoModeEnabled) {
            photoPicker?.pickPhotos(true) { uris ->
                uris.forEach { listener.onImageSelect(it) }
            }
        } else {
            photoPicker?.pickPhotosAndVideosOrTakePhoto { uris ->
                uris.forEach { listener.onImageSelect(it) }
            }
        }
    }

    fun selectImageWithRxImagePicker(listener: SelectImageListener) {
        val fragmentActivity = activity as FragmentActivity
        CustomRxImagePicker(fragmentActivity)
            .setSingleMode(true)
            .setIsEnableVideoMode(videoModeEnabled)
            .openRxImagePicker(ImageCropperRxImagePickerListener(listener))
    }

    fun startCrop(uri: Uri) {
        // Unknown types show a toast and stop; videos skip cropping and report the Uri's path
        // directly.
        uri.getFileMediaType(activity as Context).let { mediaType ->
            if (mediaType == MediaType.Unknown) {
                Toast.makeText(activity, activity?.getString(R.string.select_file_fail), Toast.LENGTH_SHORT).show()
                return
            } else if (mediaType == MediaType.Video) {
                imageCropListener?.onImageCropSuccess(uri.path)
                return
            }
        }

        // The current time in milliseconds in the file name gives successive crops separate files
        // in the cache directory.
        val ucrop = UCrop.of(uri, Uri.fromFile(File(activity?.cacheDir, "garvatoCropImage_${System.currentTimeMillis()}.png")))
        ucrop.withAspectRatio(aspectRatioX, aspectRatioY)

        val options = UCrop.Options()
        options.setHideBottomControls(true)
        options.setToolbarTitle("")
        options.setToolbarColor(ContextCompat.getColor(activity!!, R.color.black))
        options.setToolbarWidgetColor(ContextCompat.getColor(activity!!, R.color.white))
        options.setToolbarCancelDrawable(R.drawable.ic_close_white_24dp)
        options.setStatusBarColor(ContextCompat.getColor(activity!!, R.color.colorPrimaryDark))
        options.setCircleDimmedLayer(circleDimmedLayer)
        ucrop.withOptions(options)

        ucrop.start(activity!!)
    }

    /** @param imagePath path of the image file to delete */
    fun deleteCacheImage(imagePath: String?) {
        // A null path or a file that does not exist is ignored.
        imagePath?.let {
            val file = File(imagePath)
            if (file.exists()) {
                file.delete()
            }
        }
    }

    /**
     * Handles both UCrop's request code and cropRequestCode. A non-OK result, any other code, or
     * missing data or output is ignored without calling the listener.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            data?.let { safeData ->
                val imageUri: Uri = UCrop.getOutput(safeData) ?: return
                imageCropListener?.onImageCropSuccess(imageUri.path)
            }
        }

        if (resultCode == Activity.RESULT_OK && requestCode == cropRequestCode) {
            data?.let { safeData ->
                val cropUri: Uri = safeData.getParcelableExtra("CROP_IMAGE") ?: return
                imageCropListener?.onImageCropSuccess(cropUri.path)
            }
        }
    }


    interface ImageCropperListener {
        fun onImageCropSuccess(imagePath: String?)
    }

    interface SelectImageListener {
        fun onImageSelect(sourceUri: Uri)
    }
}
