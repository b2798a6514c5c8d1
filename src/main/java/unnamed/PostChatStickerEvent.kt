package unnamed

import com.melnevex.garvato.models.data.signalr.ChatOnSendEventData
import com.melnevex.garvato.flow.chat.model.ChatModel
import com.melnevex.garvato.signalr.ChatHub

/**
 * Hands a sticker message the hub sent (OnSendSticker) to the UI with its request id; launched on
 * the hub's main scope by ChatHubCallback.
 */
class PostChatStickerEvent(private val hub: ChatHub, private val chat: ChatModel, private val uuid: String) {
    suspend operator fun invoke() {
        hub.onChatStickerEventLiveData.value = ChatOnSendEventData(chat, uuid)
    }
}
