/*
 * Reads the settings that ObCamera sends as extras into public fields, then builds its whole view
 * in code: a black FrameLayout with a single Cancel button at the bottom centre. The button sets
 * RESULT_CANCELED and finishes, and that is the only result this screen sets. Camera1Activity and
 * Camera2Activity add nothing to it.
 */
package com.melnevex.garvato.flow.horobox.activity.qa.camera

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.widget.Button
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity

/**
 * The camera screen that ObCamera opens. Cameras are devices this build does not drive: the screen
 * reads its settings and shows a plain frame whose button closes it with no file
 * (RESULT_CANCELED), which the callers already handle.
 */
abstract class BaseCameraActivity : AppCompatActivity() {

    /**
     * The MEDIA_ACTION values select video, photo or both; PreviewActivity treats only
     * MEDIA_ACTION_VIDEO as a video. The EXTRA keys must match the ones the launcher writes.
     */
    companion object {
        const val MEDIA_ACTION_VIDEO = 100
        const val MEDIA_ACTION_PHOTO = 101
        const val MEDIA_ACTION_BOTH = 102

        const val ACTION_CONFIRM = 900
        const val ACTION_RETAKE = 901
        const val ACTION_CANCEL = 902

        const val EXTRA_REQUEST_CODE = "com.sandrios.sandriosCamera.request_code"
        const val EXTRA_SHOW_PICKER = "com.sandrios.sandriosCamera.show_picker"
        const val EXTRA_MEDIA_ACTION = "com.sandrios.sandriosCamera.media_action"
        const val EXTRA_ENABLE_CROP = "com.sandrios.sandriosCamera.enable_crop"
        const val EXTRA_VIDEO_DURATION = "com.sandrios.sandriosCamera.video_duration"
        const val EXTRA_VIDEO_FILE_SIZE = "com.sandrios.sandriosCamera.camera_video_file_size"
        /**
         * Key under which PreviewActivity returns the confirmed file path, for a photo as well as
         * a video.
         */
        const val RESULT_VIDEO_FILE_PATH = "com.sandrios.sandriosCamera.camera_video_file_path"
    }

    /**
     * These defaults stay in place when the activity starts with no extras at all.
     */
    var requestCode = 0
    var showPicker = true
    var mediaAction = MEDIA_ACTION_BOTH
    var enableCrop = false
    var videoDuration = -1
    var videoFileSize = -1L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent.extras?.let {
            // getInt and getBoolean with no default give 0 and false when an extra is missing; the
            // others keep the same defaults as the fields.
            requestCode = it.getInt(EXTRA_REQUEST_CODE)
            showPicker = it.getBoolean(EXTRA_SHOW_PICKER, true)
            mediaAction = it.getInt(EXTRA_MEDIA_ACTION, MEDIA_ACTION_BOTH)
            enableCrop = it.getBoolean(EXTRA_ENABLE_CROP)
            videoDuration = it.getInt(EXTRA_VIDEO_DURATION, -1)
            videoFileSize = it.getLong(EXTRA_VIDEO_FILE_SIZE, -1L)
        }
        val root = FrameLayout(this).apply { setBackgroundColor(Color.BLACK) }
        val close = Button(this).apply {
            // The platform's own cancel string, so it needs no app resource.
            text = getString(android.R.string.cancel)
            setOnClickListener {
                setResult(RESULT_CANCELED)
                finish()
            }
        }
        root.addView(
            close,
            FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
            )
        )
        setContentView(root)
    }
}
