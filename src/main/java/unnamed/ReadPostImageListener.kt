/*
 * Serves as both the image loader and the dismiss listener for a read-post image viewer, and hands
 * loading to the activity.
 */
package unnamed

import android.widget.ImageView
import com.melnevex.garvato.R
import com.melnevex.garvato.flow.home.readpost.activity.BaseReadPostActivity
import com.stfalcon.imageviewer.listeners.OnDismissListener
import com.stfalcon.imageviewer.loader.ImageLoader

internal class ReadPostImageListener(private val activity: BaseReadPostActivity) : ImageLoader<Any>, OnDismissListener {
    override fun loadImage(imageView: ImageView, url: Any) {
        // url must be a String; any other type throws ClassCastException.
        activity.loadImage(imageView, url as String)
    }

    override fun onDismiss() {
        // Puts the status bar back to white when the viewer closes.
        activity.setStatusBar(R.color.white)
    }
}
