/*
 * Snapshots the view as a low-quality JPEG in single-line Base64, and a collected or zero-sized
 * view gives an empty string.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.Base64
import android.view.View

import java.io.ByteArrayOutputStream
import java.lang.ref.WeakReference
import java.util.concurrent.Callable

class ViewSnapshotEncoder(rootView: View) : Callable<String> {

    /**
     * The reference is weak, so holding the encoder does not keep the view alive.
     */
    private val viewReference: WeakReference<View> = WeakReference(rootView)

    override fun call(): String {
        val view = viewReference.get()

        if (view == null || view.width == 0 || view.height == 0) {
            return ""
        }

        // RGB_565 keeps no alpha and uses two bytes per pixel, so a 100×200 view needs 40,000
        // bytes.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.RGB_565)
        val canvas = Canvas(bitmap)
        view.draw(canvas)

        val imageOutputStream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 10, imageOutputStream)
        val byteArray = imageOutputStream.toByteArray()
        return Base64.encodeToString(byteArray, Base64.NO_WRAP)
    }
}
