/*
 * Long-click listener that reveals the mini banner's close button and returns true to consume the
 * event, whatever the mode.
 */
package unnamed

import android.view.View
import com.melnevex.garvato.flow.live.view.customview.MiniBannerView

class MiniBannerLongClickListener(private val banner: MiniBannerView, private val mode: Int) : View.OnLongClickListener {
    override fun onLongClick(view: View?): Boolean {
        when (mode) {
            0 -> {
                banner.revealCloseButton()
                return true
            }
            else -> {
                banner.revealCloseButton()
                return true
            }
        }
    }
}
