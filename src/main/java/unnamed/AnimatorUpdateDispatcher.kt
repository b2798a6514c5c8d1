package unnamed

import android.view.View
import androidx.core.view.ViewPropertyAnimatorUpdateListener
import androidx.viewpager2.widget.ViewPager2
import kotlin.jvm.internal.Ref

// Mode 0 forwards updates to a ViewPropertyAnimatorUpdateListener; any other mode
// turns the animated Int value into fake drags on a ViewPager2.
class AnimatorUpdateDispatcher(
    private val animator: Any,
    private val view: View,
    private val mode: Int,
) : android.animation.ValueAnimator.AnimatorUpdateListener {

    /**
     * Mode is fixed at construction; the animator field's expected type depends on it, and a
     * mismatch throws ClassCastException.
     */
    override fun onAnimationUpdate(animation: android.animation.ValueAnimator) {
        when (mode) {
            0 -> (animator as ViewPropertyAnimatorUpdateListener).onAnimationUpdate(view)
            else -> {
                val lastValue = animator as Ref.IntRef
                val pager = view as ViewPager2
                val newValue = animation.animatedValue as Int
                // Only the change since the previous frame is dragged, negated. For example,
                // values 0, 40, 100 give drags of -40, then -60.
                pager.fakeDragBy(-(newValue - lastValue.element).toFloat())
                // Stored so the next frame's delta starts here, so lastValue should start at the
                // animator's start value.
                lastValue.element = newValue
            }
        }
    }
}
