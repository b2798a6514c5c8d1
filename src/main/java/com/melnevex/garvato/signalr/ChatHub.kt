/*
 * Wraps one SignalR HubConnection, which may be null, for chat: the init block registers handlers
 * for six server events, and chatDestroy removes those same six by name. Each outgoing method
 * first checks that the connection is CONNECTED and otherwise returns silently. A null connection
 * also fails that check, so every call becomes a no-op. Join and message send use invoke with a
 * CompletableObserver, while read and sticker use fire-and-forget send. sendChatMessage posts a
 * send event when the call is subscribed and a failure event if it errors, both on the main-thread
 * chatScope.
 */
package com.melnevex.garvato.signalr

import androidx.lifecycle.MutableLiveData
import com.microsoft.signalr.HubConnection
import com.microsoft.signalr.HubConnectionState
import com.melnevex.garvato.flow.chat.model.ChatModel
import com.melnevex.garvato.models.data.signalr.ChatOnSendEventData
import com.melnevex.garvato.models.data.signalr.ChatSendEventData
import com.melnevex.garvato.services.database.room.chat.ChatDao
import com.melnevex.garvato.utils.AdLog
import io.reactivex.CompletableObserver
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import unnamed.AppUtils
import unnamed.ChatHubCallback
import unnamed.ChatSendEventPoster
import unnamed.ChatSendFailedEventPoster
import unnamed.DependencyFactory
import com.google.gson.Gson
import unnamed.MultiCallbackHandler

class ChatHub(val mConnection: HubConnection?, val chatDao: ChatDao) {

    companion object {
        private const val TAG = "ChatHub"
    }


    /**
     * Gson is resolved from DependencyFactory only on the first access of gson and then reused;
     * the cast throws ClassCastException if the factory returns another type.
     */
    private val lazyDelegate: Lazy<Gson> = lazy { DependencyFactory.gson.invoke() as Gson }
    val gson: Gson by lazyDelegate
    /**
     * Coroutines launched here run on the Android main dispatcher, so the posters below run on the
     * main thread whatever thread the Rx callback arrives on.
     */
    val chatScope = MainScope()

    // For UI
    var onChatErrorEventLiveData: MutableLiveData<GarvatoSignalRExceptionModel> = MutableLiveData()
    var onChatSendEventLiveData: MutableLiveData<ChatSendEventData> = MutableLiveData()
    var onChatOnSendEventLiveData: MutableLiveData<ChatOnSendEventData> = MutableLiveData()
    var onChatOnReadEventLiveData: MutableLiveData<Int> = MutableLiveData()
    var onChatStickerEventLiveData: MutableLiveData<ChatOnSendEventData> = MutableLiveData()
    val onChatJoinEventLiveData: MutableLiveData<Any> = MutableLiveData()


    /**
     * The classes after each callback must match, in order, the arguments the server sends for
     * that target; Int uses javaObjectType because the callback's type parameters are boxed, so it
     * needs java.lang.Integer.
     */
    init {
        mConnection?.on(
            "OnException",
            ChatHubCallback(this, 0),
            Int::class.javaObjectType,
            String::class.java,
            String::class.java
        )

        mConnection?.on(
            "OnError",
            ChatHubCallback(this, 1),
            GarvatoSignalRExceptionModel::class.java
        )

        // No argument classes are given, so this handler is registered for a target that carries
        // no payload.
        mConnection?.on(
            "OnJoinSession",
            MultiCallbackHandler()
        )

        mConnection?.on(
            "OnRead",
            ChatHubCallback(this, 2),
            Int::class.javaObjectType
        )

        mConnection?.on(
            "OnSend",
            ChatHubCallback(this, 3),
            ChatModel::class.java,
            String::class.java
        )

        mConnection?.on(
            "OnSendSticker",
            ChatHubCallback(this, 4),
            ChatModel::class.java,
            String::class.java
        )
    }

    /**
     * remove drops every handler registered under that name on the connection, not only this
     * instance's, and leaves the connection itself open.
     */
    fun chatDestroy() {
        mConnection?.remove("OnJoinSession")
        mConnection?.remove("OnSend")
        mConnection?.remove("OnRead")
        mConnection?.remove("OnError")
        mConnection?.remove("OnException")
        mConnection?.remove("OnSendSticker")
    }

    fun joinChatSession(sessionId: Int) {
        // With a null connection the safe call yields null, which is not CONNECTED, so the method
        // returns.
        if (mConnection?.connectionState != HubConnectionState.CONNECTED)
            return

        // The Completable finishes when the server acknowledges JoinSession; a failure is only
        // logged and is not retried.
        mConnection?.invoke("JoinSession", sessionId)?.subscribe(object : CompletableObserver {
            override fun onComplete() {
                AdLog.d(TAG, "joinChatSession onComplete")
            }

            override fun onError(e: Throwable) {
                AppUtils.logAdError("joinChatSession Throwable = ", e.message, AdLog, TAG)
            }

            override fun onSubscribe(d: Disposable) {
                AdLog.d(TAG, "joinChatSession onSubscribe")
            }
        })
    }

    fun readChatMessage(sessionId: Int, messageId: Int) {
        if (mConnection?.connectionState != HubConnectionState.CONNECTED)
            return

        AdLog.d(TAG, "Chat on read message : $messageId")
        // send gives no completion or error back, so a lost read receipt goes unnoticed.
        mConnection?.send("Read", sessionId, messageId)
    }

    fun readInboxMessage(sessionId: Int) {
        if (mConnection?.connectionState != HubConnectionState.CONNECTED)
            return

        AdLog.d(TAG, "Chat on read all message")
        mConnection?.send("ReadInboxMessage", sessionId)
    }

    fun sendChatMessage(sessionId: Int, message: String?, type: Int, requestId: String?) {
        if (mConnection?.connectionState != HubConnectionState.CONNECTED)
            return

        // The nullable message and requestId go to the server unchanged, but the posters below get
        // them converted with orEmpty, so null becomes an empty string there.
        mConnection?.invoke("Send", sessionId, message, type, requestId)
            ?.subscribe(object : CompletableObserver {
                override fun onComplete() {
                    AdLog.d(TAG, "sendChatMessage onComplete requestId uuid = $requestId & sessionId = $sessionId")
                }

                override fun onError(e: Throwable) {
                    AdLog.e(TAG, "sendChatMessage Throwable requestId uuid = $requestId & sessionId = $sessionId\n Throwable = ${e.message}" )
                    // The failure is posted with the same requestId as the earlier send event, so
                    // the two can be matched.
                    chatScope.launch { ChatSendFailedEventPoster(this@ChatHub, sessionId, message.orEmpty(), type, requestId.orEmpty())() }
                }

                override fun onSubscribe(d: Disposable) {
                    AdLog.d(TAG, "sendChatMessage onSubscribe requestId uuid = $requestId & sessionId = $sessionId")
                    // This runs when the call is subscribed, before the server replies, so the
                    // send event is posted even for a message that later fails.
                    chatScope.launch { ChatSendEventPoster(this@ChatHub, sessionId, message.orEmpty(), type, requestId.orEmpty()).post() }
                }
            })
    }

    fun sendStickerChat(sessionId: Int, stickerId: String?, uuid: String) {
        // A null stickerId or a connection that is not CONNECTED skips the send without any log.
        if (mConnection?.connectionState == HubConnectionState.CONNECTED && stickerId != null) {
            AdLog.d(TAG, "Chat send sticker : $stickerId")
            mConnection?.send("SendSticker", sessionId, stickerId, uuid)
        }
    }

}
