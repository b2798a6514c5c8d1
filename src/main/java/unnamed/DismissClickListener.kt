package unnamed

import android.view.View
import com.stfalcon.frescoimageviewer.ImageViewer
import com.stfalcon.imageviewer.StfalconImageViewer

/**
 * The close button of an image viewer's overlay: kind 0 closes a StfalconImageViewer, any other
 * kind a (Fresco) ImageViewer.
 */
class DismissClickListener(private val viewer: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> (viewer as StfalconImageViewer<*>).dismiss()
            else -> (viewer as ImageViewer).dismiss()
        }
    }
}
