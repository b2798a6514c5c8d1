/*
 * Resets the chat options menu icon to the down arrow when a popup is dismissed, but only if the
 * popup is no longer showing.
 */
package unnamed

import android.widget.PopupWindow
import com.melnevex.garvato.R
import com.melnevex.garvato.flow.chat.activity.ChatActivity
import com.melnevex.garvato.flow.chat.fragment.MainChatTabFragment

class PopupDismissListener(private val popup: PopupWindow, private val owner: Any, private val kind: Int) : PopupWindow.OnDismissListener {
    override fun onDismiss() {
        // Kind 0 expects a ChatActivity owner, and any other kind expects a MainChatTabFragment.
        // An owner of the wrong type throws ClassCastException.
        when (kind) {
            0 -> {
                val activity = owner as ChatActivity
                if (!popup.isShowing) {
                    activity.optionsMenu?.findItem(R.id.item_chat_option)?.setIcon(R.drawable.ic_down_arrow)
                }
            }
            else -> {
                val fragment = owner as MainChatTabFragment
                if (!popup.isShowing) {
                    fragment.optionsMenu?.findItem(R.id.item_chat_option)?.setIcon(R.drawable.ic_down_arrow)
                }
            }
        }
    }
}
