// Stand-in for uCrop (com.yalantis:ucrop; its Central builds are the old support-library ones):
// the source image is cut to the asked aspect ratio, centred, and written to the destination; the
// result reaches the activity's onActivityResult as uCrop's would. There is no crop screen.
package com.yalantis.ucrop

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Handler
import android.os.Looper

class UCrop private constructor(private val source: Uri, private val destination: Uri) {
    private var ratioX = 0f
    private var ratioY = 0f

    class Options {
        fun setHideBottomControls(hide: Boolean) {}
        fun setToolbarTitle(title: String?) {}
        fun setToolbarColor(color: Int) {}
        fun setToolbarWidgetColor(color: Int) {}
        fun setToolbarCancelDrawable(drawable: Int) {}
        fun setStatusBarColor(color: Int) {}
        fun setCircleDimmedLayer(circle: Boolean) {}
    }

    fun withAspectRatio(x: Float, y: Float) = apply { ratioX = x; ratioY = y }
    /**
     * The options are ignored.
     */
    fun withOptions(options: Options) = this

    fun start(activity: Activity) {
        val result = try {
            crop(activity)
            Intent().putExtra(EXTRA_OUTPUT_URI, destination)
        } catch (e: Exception) {
            null
        }
        Handler(Looper.getMainLooper()).post {
            val method = Activity::class.java.getDeclaredMethod("onActivityResult", Int::class.java, Int::class.java, Intent::class.java)
            method.isAccessible = true
            // A failed crop gives a null intent, whereas uCrop's error result carries the error in
            // its intent.
            method.invoke(activity, REQUEST_CROP, if (result != null) Activity.RESULT_OK else RESULT_ERROR, result)
        }
    }

    private fun crop(activity: Activity) {
        val input = activity.contentResolver.openInputStream(source) ?: error("Cannot open $source")
        val bitmap = input.use { BitmapFactory.decodeStream(it) } ?: error("Not an image: $source")
        var w = bitmap.width
        var h = bitmap.height
        if (ratioX > 0f && ratioY > 0f) {
            // For example, 4000x3000 at 1:1 gives 4000 > 3000, so w becomes 3000 and the cut
            // starts at x 500.
            if (w * ratioY > h * ratioX) w = (h * ratioX / ratioY).toInt() else h = (w * ratioY / ratioX).toInt()
        }
        val cropped = Bitmap.createBitmap(bitmap, (bitmap.width - w) / 2, (bitmap.height - h) / 2, w, h)
        // The crop is written as PNG at full quality, whereas uCrop defaults to JPEG at 90.
        activity.contentResolver.openOutputStream(destination)?.use { cropped.compress(Bitmap.CompressFormat.PNG, 100, it) }
            ?: error("Cannot write $destination")
    }

    companion object {
        const val REQUEST_CROP = 69
        const val RESULT_ERROR = 96
        const val EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri"

        @JvmStatic
        fun of(source: Uri, destination: Uri) = UCrop(source, destination)

        @JvmStatic
        fun getOutput(intent: Intent): Uri? = intent.getParcelableExtra(EXTRA_OUTPUT_URI)
    }
}
