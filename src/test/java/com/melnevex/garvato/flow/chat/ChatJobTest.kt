package com.melnevex.garvato.flow.chat

import com.melnevex.garvato.SeedUser
import com.melnevex.garvato.SeedUser.await
import com.melnevex.garvato.flow.chat.model.ChatInfoModel
import com.melnevex.garvato.flow.chat.repository.ChatRepository
import com.melnevex.garvato.flow.common.domain.FetchChatInfoByUserIdUseCase
import com.melnevex.garvato.models.request.ChatInfoByUserIdRequest
import com.melnevex.garvato.models.request.PushChatMessageRequest
import com.melnevex.garvato.services.model.enums.ChatType
import com.melnevex.garvato.utils.ResultSuccess
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner

/** Job 8, chat: a room opened with a teller carries a message sent over HTTP (as the help centre sends) to the teller's message list (as ChatActivity reads it). */
@RunWith(RobolectricTestRunner::class)
class ChatJobTest {

    @Test
    fun messageReachesTheOtherSideOfTheRoom() = SeedUser.serve {
        val teller = SeedUser.signIn(SeedUser.TELLER)
        val tellerId = teller.user!!.userId
        SeedUser.signIn(SeedUser.DEMO)
        val open = KoinJavaComponent.get<FetchChatInfoByUserIdUseCase>(FetchChatInfoByUserIdUseCase::class.java)
        val room = (SeedUser.awaitSuspend { open.execute(ChatInfoByUserIdRequest(listOf(tellerId))) } as ResultSuccess<ChatInfoModel>).item!!
        val repository = KoinJavaComponent.get<ChatRepository>(ChatRepository::class.java)
        val sent = SeedUser.awaitSuspend { repository.sendMessage(room.id, PushChatMessageRequest("Hello teacher", ChatType.MESSAGE.value)) }
        assertEquals(ResultSuccess::class.java, sent.javaClass)

        val messages = teller.chatProvider.getChatList(room.id, 20, 0, 0).await()
        assertEquals(listOf(room.id to "Hello teacher"), messages.map { it.chatId to it.content })
    }
}
