package unnamed

import android.view.View
import androidx.viewpager2.widget.ViewPager2

internal class FadePageTransformer : ViewPager2.PageTransformer {

    /**
     * position is ignored: each call resets alpha to 0 and fades in over 200 ms.
     */
    override fun transformPage(page: View, position: Float) {
        page.alpha = 0.0f
        page.visibility = View.VISIBLE

        // Start Animation for a short period of time
        page.animate()
            .alpha(1f)
            .duration = 200
    }
}
