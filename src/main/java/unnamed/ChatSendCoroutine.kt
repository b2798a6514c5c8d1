package unnamed

import com.melnevex.garvato.models.data.signalr.ChatOnSendEventData
import com.melnevex.garvato.flow.chat.model.ChatModel
import com.melnevex.garvato.signalr.ChatHub

/**
 * Hands a message the hub sent (OnSend) to the UI with its request id; ChatHubCallback launches it
 * on the hub's main scope, so setValue runs on the main thread.
 */
class ChatSendCoroutine(private val hub: ChatHub, private val chat: ChatModel, private val uuid: String) {
    suspend operator fun invoke() {
        hub.onChatOnSendEventLiveData.value = ChatOnSendEventData(chat, uuid)
    }
}
