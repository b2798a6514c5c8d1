package com.melnevex.garvato.signalr

import android.content.Intent
import com.google.gson.Gson
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.SeedUser
import com.melnevex.garvato.SeedUser.awaitSuspend
import com.melnevex.garvato.SeedUser.item
import com.melnevex.garvato.SeedUser.koin
import com.melnevex.garvato.flow.chat.model.ChatModel
import com.melnevex.garvato.flow.chat.repository.ChatRepository
import com.melnevex.garvato.flow.common.domain.FetchChatInfoByUserIdUseCase
import com.melnevex.garvato.models.request.ChatInfoByUserIdRequest
import com.melnevex.garvato.models.request.PushChatMessageRequest
import com.melnevex.garvato.services.model.enums.ChatType
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The SignalR connection: the hub that SignalRService opens for the signed-in teller brings a message another user sends to their room into the teller's ChatHub and chat database. */
@RunWith(RobolectricTestRunner::class)
class ChatHubJobTest {

    @Test
    fun messageFromAnotherUserArrivesThroughTheHub() = SeedUser.serve {
        val teller = SeedUser.signIn(SeedUser.TELLER)
        // Bound as AppContext.startSignalR binds it: onBind builds CenterHubData's connection for the signed-in user.
        val intent = Intent(GarvaToApplication.getInstance(), SignalRService::class.java)
        val service = Robolectric.buildService(SignalRService::class.java, intent).create().get()
        service.onBind(intent)
        SeedUser.await(service.hub.signalRConnectionStatusLiveData) { it.status == SignalRStatus.CONNECTED }

        SeedUser.signIn(SeedUser.DEMO)
        val room = awaitSuspend { koin<FetchChatInfoByUserIdUseCase>().execute(ChatInfoByUserIdRequest(listOf(teller.user!!.userId))) }.item()!!
        awaitSuspend { koin<ChatRepository>().sendMessage(room.id, PushChatMessageRequest("Are you there?", ChatType.MESSAGE.value)) }.item()

        val chatHub = service.hub.chatHub!!
        val event = SeedUser.await(chatHub.onChatOnSendEventLiveData) { true }
        assertEquals(room.id to "Are you there?", event.chatModel.chatId to event.chatModel.content)
        // The chat database (ChatDatabase.INSTANCE) lives as long as the JVM, earlier tests' rooms in it: this message's row.
        val stored = { chatHub.chatDao.findByChatId(room.id).subscribeOn(Schedulers.io()).blockingGet(emptyList()).filter { it.id == event.chatModel.id } }
        SeedUser.pump { stored().map { Gson().fromJson(it.json, ChatModel::class.java).content } == listOf("Are you there?") }
    }
}
