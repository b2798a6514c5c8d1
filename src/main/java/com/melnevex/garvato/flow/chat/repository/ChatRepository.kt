/*
 * Declares the chat data operations: looking up chat info from a user request or a session id, and
 * sending a message to a chat, each returning a Result.
 */
package com.melnevex.garvato.flow.chat.repository

import com.melnevex.garvato.flow.chat.model.ChatInfoModel
import com.melnevex.garvato.flow.chat.model.ChatModel
import com.melnevex.garvato.models.request.ChatInfoByUserIdRequest
import com.melnevex.garvato.models.request.PushChatMessageRequest
import com.melnevex.garvato.utils.Result

interface ChatRepository {
    suspend fun fetchChatInfoByUserId(chatInfoByUserIdRequest: ChatInfoByUserIdRequest): Result<ChatInfoModel>
    suspend fun getChatInfo(sessionId: Int): Result<ChatInfoModel>
    suspend fun sendMessage(chatId: Int, request: PushChatMessageRequest): Result<ChatModel>
}
