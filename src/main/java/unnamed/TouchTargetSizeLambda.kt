@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.view.ViewConfiguration
import com.hieupt.android.standalonescrollbar.OrientationHelper
import com.hieupt.android.standalonescrollbar.R

/**
 * Mode 0 yields the minimum touch target size, any other mode the scaled touch slop.
 */
class TouchTargetSizeLambda(val helper: OrientationHelper, val mode: Int) : () -> Int {
    /**
     * Both results are in pixels. The dimension is rounded to whole pixels, and the slop is
     * already scaled for density.
     */
    fun resolve(): Int = when (mode) {
        0 -> with(helper.context) {
            resources.getDimensionPixelSize(R.dimen.min_touch_target_size)
        }
        else -> {
            val configuration = ViewConfiguration.get(helper.context)
            configuration.scaledTouchSlop
        }
    }

    override fun invoke(): Int = resolve()
}
