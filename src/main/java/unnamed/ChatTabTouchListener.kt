package unnamed

import android.view.MotionEvent
import android.view.View

/**
 * Touch listener picked by kind: 1 lets an EditText inside a scroll view scroll itself
 * (EditTextCounter.enableInsideScrollViewMode), keeping the parent from taking the gesture until
 * the finger lifts; other kinds (3, the chat tab's archive view) leave the touch to the view.
 */
class ChatTabTouchListener(private val kind: Int) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (kind == 1) {
            v.parent?.requestDisallowInterceptTouchEvent(true)
            if (event.actionMasked == MotionEvent.ACTION_UP) {
                v.parent?.requestDisallowInterceptTouchEvent(false)
            }
        }
        return false
    }
}
