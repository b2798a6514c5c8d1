/*
 * A suspend extension on ChatRepositoryImpl that passes the chat service's getChatInfo response
 * for the chat id through convertToResult.
 */
package unnamed

import com.melnevex.garvato.extension.convertToResult
import com.melnevex.garvato.flow.chat.repository.ChatRepositoryImpl

suspend fun ChatRepositoryImpl.fetchChatInfo(chatId: Int) = convertToResult(
    this.chatService.getChatInfo(chatId)
)
