/*
 * Routes SignalR chat hub callbacks into the ChatHub's Room DAO and coroutine scope. The argument
 * count picks the event family, and tag splits each family further. One argument carries an error
 * model (tag 1) or a read message id. Two arguments carry a chat and request uuid for a send (tag
 * 3) or a sticker. Three arguments carry an HTTP status, source and reason. Database writes run on
 * the io scheduler, separately from the coroutine each branch launches, so their order is not
 * fixed.
 */
package unnamed

import com.microsoft.signalr.Action1
import com.microsoft.signalr.Action2
import com.microsoft.signalr.Action3
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.flow.chat.model.ChatModel
import com.melnevex.garvato.services.database.room.chat.ChatMessage
import com.melnevex.garvato.signalr.GarvatoSignalRExceptionModel
import com.melnevex.garvato.signalr.ChatHub
import com.melnevex.garvato.utils.AdLog
import com.melnevex.garvato.utils.SharedPrefUtils
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.launch

class ChatHubCallback(val chatHub: ChatHub, val tag: Int) : Action1<Any?>, Action2<Any?, Any?>, Action3<Any?, Any?, Any?> {
    override fun invoke(p0: Any?) {
        // Any tag other than 1 treats the argument as a message id. The read-status update and the
        // launched ChatReadEventEmitter are not ordered relative to each other.
        if (tag == 1) { val e = p0 as GarvatoSignalRExceptionModel; AdLog.e("ChatHub", "ON_ERROR_LIVE_EVENT Callback = " + e.message); chatHub.chatScope.launch { chatErrorPostCoroutine(chatHub, e) } }
        else { val messageId = p0 as Int; AdLog.e("ChatHub", "OnRead Callback messageId = " + messageId); chatHub.chatDao.updateReadStatus(messageId.toInt()).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(ReadStatusConsumer(0), ConsumerAdapter(8, FlowLambda.LOG_UPDATE_READ_STATUS_ERROR)); chatHub.chatScope.launch { ChatReadEventEmitter(chatHub, messageId)() } }
    }

    override fun invoke(p0: Any?, p1: Any?) {
        if (tag == 3) {
            // The uuid is written onto the chat before it is stored or sent, and a chat id of 0
            // never overwrites the saved last message id.
            val chat = p0 as ChatModel; val uuid = p1 as String; AdLog.e("ChatHub", "ON_SEND_EVENT Callback requestId uuid = " + uuid + " & message = " + chat?.content); chat.uuid = uuid; if (chat.id != 0) { SharedPrefUtils.saveLastMessageId(GarvaToApplication.instance.applicationContext, chat.id); AdLog.d("db", "save last msg id = " + chat.id) }
            // The whole ChatModel is stored as Gson JSON keyed by its id and chatId, and the
            // inserted row id is ignored.
            val id = chat.id; val cId = chat.chatId; val json = chatHub.gson.toJson(chat); chatHub.chatDao.insert(ChatMessage(id, cId, json)).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(ConsumerAdapter(9, FlowLambda.IGNORE_LONG), ConsumerAdapter(10, FlowLambda.LOG_INSERT_CHAT_ERROR)); chatHub.chatScope.launch { ChatSendCoroutine(chatHub, chat, uuid)() }
        } else { val chat = p0 as ChatModel; val uuid = p1 as String; AdLog.e("ChatHub", "on Sticker Callback"); chat.uuid = uuid; chatHub.chatScope.launch { PostChatStickerEvent(chatHub, chat, uuid)() } }
    }

    override fun invoke(p0: Any?, p1: Any?, p2: Any?) {
        // Any argument of another type fails the cast with ClassCastException before anything is
        // logged or launched.
        val code = p0 as Int; val source = p1 as String; val reason = p2 as String; AdLog.e("ChatHub", "ON_EXCEPTION_CHAT_EVENT Callback httpStatusCode = " + code + " & source = " + source + " & reason = " + reason); chatHub.chatScope.launch { EventExceptionUpdater(chatHub, code, source, reason).invoke(this) }
    }
}
