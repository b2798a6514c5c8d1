package com.melnevex.garvato.flow.horobox.activity.qa.camera

import android.Manifest
import android.app.Activity
import android.os.Build
import androidx.fragment.app.FragmentActivity
import com.tbruyelle.rxpermissions2.RxPermissions
import unnamed.ActionConsumer

/**
 * Opens the camera screen for a result: asks for the camera, audio and storage permissions, then
 * starts Camera2Activity (or Camera1Activity) with these settings as extras (see ActionConsumer).
 * The chosen file comes back to [activity] with [requestCode].
 */
class ObCamera(val activity: Activity, val requestCode: Int) {

    var showPicker = true
    var mediaAction = BaseCameraActivity.MEDIA_ACTION_BOTH
    var enableCrop = false
    var videoDuration = -1
    var videoFileSize = -1L

    fun setShowPicker(showPicker: Boolean) = apply { this.showPicker = showPicker }

    fun setMediaAction(mediaAction: Int) = apply { this.mediaAction = mediaAction }

    fun enableImageCropping(enableCrop: Boolean) = apply { this.enableCrop = enableCrop }

    fun setVideoDuration(videoDuration: Int) = apply { this.videoDuration = videoDuration }

    /** In megabytes. */
    fun setVideoFileSize(videoFileSize: Int) = apply { this.videoFileSize = videoFileSize.toLong() }

    fun launchCamera() {
        RxPermissions(activity as FragmentActivity)
            .request(*mutableListOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO).apply {
                // WRITE_EXTERNAL_STORAGE is requested only below API 33.
                if (Build.VERSION.SDK_INT < 33) add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }.toTypedArray())
            .subscribe(ActionConsumer(this, 15))
    }
}
