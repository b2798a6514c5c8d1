/*
 * Forwards a click on a video call summary to the adapter's chatViewListener with the call id.
 * Both type branches make the same call, and nothing happens when no listener is set.
 */
package unnamed

import android.view.View
import com.melnevex.garvato.flow.chat.adapter.ChatAdapter
import com.melnevex.garvato.flow.live.model.VideoCallChatModel

class VideoCallSummaryClickListener(private val adapter: ChatAdapter, private val videoCall: VideoCallChatModel, private val type: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (type) {
            0 -> {
                adapter.chatViewListener?.onVideoCallSummaryClicked(videoCall.id)
            }
            else -> {
                adapter.chatViewListener?.onVideoCallSummaryClicked(videoCall.id)
            }
        }
    }
}
