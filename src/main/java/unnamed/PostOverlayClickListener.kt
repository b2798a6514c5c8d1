/*
 * Click listener for a post overlay. Type 0 passes the image's vdoUrl to the overlay's
 * onPlayVideoClicked callback. Any other type hands the overlay and image info to
 * PostOverlayView.onCaptionClick.
 */
package unnamed

import android.view.View
import com.melnevex.garvato.custom.view.PostOverlayView
import com.melnevex.garvato.models.data.ImageInfo

class PostOverlayClickListener(
        private val overlayView: PostOverlayView,
        private val info: ImageInfo,
        private val clickType: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (clickType) {
            0 -> {
                overlayView.onPlayVideoClicked.invoke(info.vdoUrl)
            }
            else -> PostOverlayView.onCaptionClick(overlayView, info)
        }
    }
}
