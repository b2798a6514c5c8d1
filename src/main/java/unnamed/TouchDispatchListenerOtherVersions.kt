// TouchDispatchListener kind 4: another version of ChatView (isLayoutStable, enableChat, dismissKeyboard, listener); nothing builds this kind (ChatView sets its own touch listeners), so it stays out of the build.

package unnamed

import android.view.MotionEvent
import android.view.View
import com.melnevex.garvato.flow.chat.ChatView

fun touchDispatchListenerKind4(target: Any, v: View, event: MotionEvent): Boolean = when (4) {
    4 -> {
        val view = target as ChatView
        when (event.actionMasked) {
            MotionEvent.ACTION_UP -> {
                // This only acts when the layout is stable and chat is not enabled. The
                // event is never consumed.
                if (view.isLayoutStable && !view.enableChat) {
                    view.binding.groupEdtChat.visibility = View.VISIBLE
                    view.dismissKeyboard()
                    view.listener?.onTouchOutsideEditText(v)
                }
            }
        }

        false
    }
    else -> false
}
