/*
 * Posts a chat message to a room through the repository's chat service and wraps the reply with
 * convertToResult.
 */
package unnamed

import com.melnevex.garvato.extension.convertToResult
import com.melnevex.garvato.flow.chat.repository.ChatRepositoryImpl
import com.melnevex.garvato.models.request.PushChatMessageRequest

suspend fun ChatRepositoryImpl.pushChatMessage(
    roomId: Int,
    request: PushChatMessageRequest
) = chatService.pushChatMessage(roomId, request).convertToResult()
