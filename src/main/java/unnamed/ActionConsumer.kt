/*
 * Adapts several RxJava callbacks into one Consumer whose behaviour is fixed by the action code
 * given at construction. Codes 0 through 14 treat the stored object as a one-argument function and
 * pass it the emitted value unchanged. Any other code treats the emitted value as a permission
 * result. When that result is granted, it opens a camera screen configured from the stored
 * ObCamera, with results returning to that camera's activity under its request code.
 */
package unnamed

import android.content.Intent
import com.melnevex.garvato.flow.horobox.activity.qa.camera.Camera1Activity
import com.melnevex.garvato.flow.horobox.activity.qa.camera.Camera2Activity
import com.melnevex.garvato.flow.horobox.activity.qa.camera.ObCamera
import com.melnevex.garvato.helper.DialogHelper
import com.melnevex.garvato.signalr.ChatHub
import com.melnevex.garvato.signalr.LiveHub
import com.melnevex.garvato.utils.DeviceUuidFactory
import com.sandrios.sandriosCamera.internal.utils.CameraHelper
import io.reactivex.functions.Consumer

/**
 * The stored object must match action: a Function1 for codes 0 to 14 and an ObCamera for any other
 * code, or the casts below throw.
 */
class ActionConsumer(private val type: Any, private val action: Int) : Consumer<Any> {
    override fun accept(value: Any?) {
        when (action) {
            2, 3, 14, 4, 5, 6 -> (type as Function1<Any?, Unit>).invoke(value)
            0 -> (type as Function1<Any?, Unit>).invoke(value)
            1 -> (type as Function1<Any?, Unit>).invoke(value)
            7 -> (type as Function1<Any?, Unit>).invoke(value)
            8 -> {
                val companion = ChatHub.Companion
                (type as Function1<Any?, Unit>).invoke(value)

            }
            9 -> {
                val companion = ChatHub.Companion
                (type as Function1<Any?, Unit>).invoke(value)
            }
            10 -> {
                val companion = ChatHub.Companion
                (type as Function1<Any?, Unit>).invoke(value)

            }
            11 -> {
                val companion = LiveHub.Companion
                (type as Function1<Any?, Unit>).invoke(value)

            }
            12 -> {
                val companion = LiveHub.Companion
                (type as Function1<Any?, Unit>).invoke(value)

            }
            13 -> {
                val companion = DeviceUuidFactory.Companion
                (type as Function1<Any?, Unit>).invoke(value)

            }
            else -> {
                // In this branch the value must be a non-null Boolean, so a null or any other
                // emission fails at the cast.
                val camera = type as ObCamera
                val granted = value as Boolean
                val activity = camera.activity
                if (granted) {
                    // When permission is granted but the device has no camera, the method ends
                    // without opening a screen or showing a dialog.
                    if (CameraHelper.hasCamera(activity)) {
                        val cameraIntent: Intent
                        // Camera2Activity is used when the device supports Camera2 and
                        // Camera1Activity otherwise, and both receive the same extras.
                        cameraIntent = if (CameraHelper.hasCamera2(activity)) {
                            Intent(activity, Camera2Activity::class.java)
                        } else {
                            Intent(activity, Camera1Activity::class.java)
                        }
                        // The same request code is sent as an extra and passed to
                        // startActivityForResult, so the result arrives in the activity under that
                        // code.
                        val requestCode = camera.requestCode
                        cameraIntent.putExtra("com.sandrios.sandriosCamera.request_code", requestCode)
                        cameraIntent.putExtra("com.sandrios.sandriosCamera.show_picker", camera.showPicker)
                        cameraIntent.putExtra("com.sandrios.sandriosCamera.media_action", camera.mediaAction)
                        cameraIntent.putExtra("com.sandrios.sandriosCamera.enable_crop", camera.enableCrop)
                        cameraIntent.putExtra("com.sandrios.sandriosCamera.video_duration", camera.videoDuration)
                        val videoFileSize = camera.videoFileSize
                        // The size is scaled by 1024 * 1024, so 5 becomes 5242880. A size of zero
                        // or less leaves the extra unset.
                        if (videoFileSize > 0L) {
                            cameraIntent.putExtra("com.sandrios.sandriosCamera.camera_video_file_size", videoFileSize * 1024L * 1024L)
                        }
                        activity.startActivityForResult(cameraIntent, requestCode)
                    }
                } else DialogHelper.showSettingsDialog(activity, "Storage, Record Audio และ Camera", null)
            }
        }
    }
}
