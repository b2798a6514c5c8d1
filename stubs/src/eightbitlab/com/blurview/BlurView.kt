// Stand-in for Dimezis' BlurView, which no registry serves (JitPack only): the overlay colour over
// the content, without the blur itself.
package eightbitlab.com.blurview

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout

class BlurView @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null) : FrameLayout(context!!, attrs) {

    inner class BlurViewFacade {
        fun setOverlayColor(color: Int) = apply { setBackgroundColor(color) }
        fun setBlurRadius(radius: Float) = this
    }

    fun setupWith(rootView: ViewGroup) = BlurViewFacade()
}
