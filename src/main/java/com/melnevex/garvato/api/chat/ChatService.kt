package com.melnevex.garvato.api.chat

import com.melnevex.garvato.flow.chat.model.ChatInfoModel
import com.melnevex.garvato.flow.chat.model.ChatModel
import com.melnevex.garvato.models.request.ChatInfoByUserIdRequest
import com.melnevex.garvato.models.request.PushChatMessageRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The chat API that ChatRepositoryImpl calls. The room and info paths are those of ChatProvider
 * (POST /chats with targetUserIds opens or returns the room); the message path is a guess.
 */
interface ChatService {

    @POST("/chats")
    suspend fun fetchChatInfoByUserId(@Body request: ChatInfoByUserIdRequest): Response<ChatInfoModel>

    @GET("/chats/{sessionId}/info")
    suspend fun getChatInfo(@Path("sessionId") sessionId: Int): Response<ChatInfoModel>

    @POST("/chats/{chatId}/messages")
    suspend fun pushChatMessage(@Path("chatId") chatId: Int, @Body request: PushChatMessageRequest): Response<ChatModel>
}
