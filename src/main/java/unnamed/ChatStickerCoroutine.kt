/*
 * Publishes a sticker send by storing a new event, holding the chat model and message, in the
 * hub's sticker live data.
 */
package unnamed

import com.melnevex.garvato.flow.chat.model.ChatModel
import com.melnevex.garvato.models.data.signalr.ChatOnSendEventData
import com.melnevex.garvato.signalr.ChatHub

suspend fun ChatStickerCoroutine(hub: ChatHub, model: ChatModel, message: String)
{
    hub.onChatStickerEventLiveData.value = ChatOnSendEventData(model, message)
}
