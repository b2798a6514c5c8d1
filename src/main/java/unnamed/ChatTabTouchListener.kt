package unnamed

import android.view.MotionEvent
import android.view.View

/**
 * Touch listeners that hold nothing, by kind: 1 keeps a scrolling parent from taking the touches
 * of the EditText inside it until the finger lifts (EditTextCounter.enableInsideScrollViewMode);
 * 3 replaces the listener of a chat row's hidden archive option and lets touches pass
 * (MainChatTabListener).
 */
class ChatTabTouchListener(private val kind: Int) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (kind == 1) {
            v.parent.requestDisallowInterceptTouchEvent(event.actionMasked != MotionEvent.ACTION_UP)
        }
        return false
    }
}
