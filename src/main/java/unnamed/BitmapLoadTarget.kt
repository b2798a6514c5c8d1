package unnamed

import android.graphics.Bitmap
import android.widget.ImageView
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.melnevex.garvato.flow.chat.activity.PhotoPreviewActivity

/**
 * Shows the chat photo in the preview's photo view and keeps the bitmap on the activity, which
 * saves it to the gallery on request.
 */
class BitmapLoadTarget(private val activity: PhotoPreviewActivity, view: ImageView) : BitmapImageViewTarget(view) {
    override fun setResource(resource: Bitmap?) {
        super.setResource(resource)
        activity.bitmap = resource
    }
}
