/*
 * Implements the chat repository by passing each operation to ChatService and turning its reply
 * into a Result with convertToResult. Every call first moves to dispatchers.io with withContext,
 * so callers can suspend from the main thread while the network work runs on the I/O dispatcher.
 */
package com.melnevex.garvato.flow.chat.repository

import com.melnevex.garvato.api.chat.ChatService
import com.melnevex.garvato.base.CoroutineDispatchers
import com.melnevex.garvato.extension.convertToResult
import com.melnevex.garvato.flow.chat.model.ChatInfoModel
import com.melnevex.garvato.flow.chat.model.ChatModel
import com.melnevex.garvato.models.request.ChatInfoByUserIdRequest
import com.melnevex.garvato.models.request.PushChatMessageRequest
import com.melnevex.garvato.utils.Result

import kotlinx.coroutines.withContext

class ChatRepositoryImpl(
    private val dispatchers: CoroutineDispatchers,
    val chatService: ChatService,
) : ChatRepository {
    override suspend fun fetchChatInfoByUserId(chatInfoByUserIdRequest: ChatInfoByUserIdRequest): Result<ChatInfoModel> =
        withContext(dispatchers.io) {
            chatService.fetchChatInfoByUserId(chatInfoByUserIdRequest).convertToResult()
        }

    override suspend fun getChatInfo(sessionId: Int): Result<ChatInfoModel> =
        withContext(dispatchers.io) {
            chatService.getChatInfo(sessionId).convertToResult()
        }

    override suspend fun sendMessage(
        chatId: Int,
        request: PushChatMessageRequest
    ): Result<ChatModel> =
        withContext(dispatchers.io) {
            // sendMessage is backed by the service's pushChatMessage call.
            chatService.pushChatMessage(chatId, request).convertToResult()
        }
}
