/*
 * Forwards a click on an attached service item to the chat adapter's listener with the service
 * model it was built with; nothing happens while that listener is null, whatever the mode.
 */
package unnamed

import android.view.View
import com.melnevex.garvato.flow.chat.adapter.ChatAdapter
import com.melnevex.garvato.flow.horobox.model.qa.ServicesModel

class AttachServiceClickListener(
    private val adapter: ChatAdapter,
    private val servicesModel: ServicesModel,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (mode) {
            1 -> {
                adapter.chatViewListener?.onAttachServiceItemClick(servicesModel)
            }
            else -> {
                adapter.chatViewListener?.onAttachServiceItemClick(servicesModel)
            }
        }
    }
}
