/*
 * Handles clicks on an outgoing chat item, with the action fixed by mode. Mode 0 opens the image
 * of the message at the holder's adapter position. Any other mode asks the adapter to check
 * SignalR status and retry that message.
 */
package unnamed

import android.view.View
import com.melnevex.garvato.flow.chat.adapter.ChatAdapter

class ChatItemClickListener(private val adapter: ChatAdapter, private val holder: ChatOutgoingViewHolder, private val mode: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when(mode) {
            0 -> {
                // The position is read at click time, so it follows any moves of the item since
                // binding.
                val position = holder.bindingAdapterPosition
                val model = adapter.getChatModel(position)
                adapter.openImage(model)
            }
            else -> {
                val chatViewListener = adapter.chatViewListener
                // Without a chatViewListener the click does nothing.
                if (chatViewListener != null) {
                    // The loading indicator is shown and the clicked view hidden before the retry
                    // check starts.
                    holder.binding.loadingMessage.smoothToShow()
                    v.visibility = View.GONE
                    val model = adapter.getChatModel(holder.position)
                    adapter.checkSignalRStatusToRetry(model)
                }
            }
        }
    }
}
