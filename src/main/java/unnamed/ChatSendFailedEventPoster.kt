/*
 * Publishes a chat-send event to the hub's LiveData from the room, message, type and extra text
 * given at construction.
 */
package unnamed

import com.melnevex.garvato.models.data.signalr.ChatSendEventData
import com.melnevex.garvato.signalr.ChatHub

class ChatSendFailedEventPoster(
    private val hub: ChatHub,
    private val roomId: Int,
    private val message: String,
    private val messageType: Int,
    private val extra: String,
) {
    operator fun invoke() {
        // The final argument is always false here.
        hub.onChatSendEventLiveData.value = ChatSendEventData(
            roomId,
            message,
            messageType,
            extra,
            false,
        )
    }
}
