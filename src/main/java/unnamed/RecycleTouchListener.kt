/*
 * Forwards every touch to the activity's recycler-view touch handler, whose result decides whether
 * the event is consumed, and both kind branches do the same.
 */
package unnamed

import android.view.MotionEvent
import android.view.View
import com.melnevex.garvato.flow.live.activity.BaseLiveActivity

class RecycleTouchListener(
    private val activity: BaseLiveActivity,
    private val kind: Int,
) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (kind) {
            0 -> {
                return activity.handleRecycleViewTouch(event)
            }
            else -> {
                return activity.handleRecycleViewTouch(event)
            }
        }
    }
}
