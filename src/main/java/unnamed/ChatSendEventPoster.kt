/*
 * Publishes one chat send event to the hub's onChatSendEventLiveData, built from the five fields
 * given at construction with its last flag always true; post does no suspending work itself.
 */
package unnamed

import com.melnevex.garvato.models.data.signalr.ChatSendEventData
import com.melnevex.garvato.signalr.ChatHub

class ChatSendEventPoster {
    val hub: ChatHub
    val chatId: Int
    val content: String
    val senderId: Int
    val senderName: String

    constructor(hub: ChatHub, chatId: Int, content: String, senderId: Int, senderName: String) {
        this.hub = hub
        this.chatId = chatId
        this.content = content
        this.senderId = senderId
        this.senderName = senderName
    }


    suspend fun post() : Unit {
        hub.onChatSendEventLiveData.setValue(ChatSendEventData(chatId, content, senderId, senderName, true))
        return Unit
    }
}
