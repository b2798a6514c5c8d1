/*
 * Wraps an optional SignalR hub connection for video calls: construction registers fifteen
 * server-to-client events, and the public methods call hub methods on the server. Incoming events
 * go to VideoCallHubEventHandler instances, each built with this hub and an index, while the
 * LiveData fields are the public channels observers read. Every outgoing method first checks that
 * the connection exists and is CONNECTED. Most then invoke the server method and only log the
 * Completable outcome; call also posts its sessionId back, and pingVideoCall sends without
 * waiting. videoCallDestroy unregisters the events by name.
 */
package com.melnevex.garvato.signalr

import androidx.lifecycle.MutableLiveData
import com.microsoft.signalr.HubConnection
import com.microsoft.signalr.HubConnectionState
import com.melnevex.garvato.flow.live.model.CallerInfo
import com.melnevex.garvato.flow.live.model.VideoCallModel
import com.melnevex.garvato.models.data.signalr.VideoCallData
import com.melnevex.garvato.utils.AdLog
import io.reactivex.CompletableObserver
import io.reactivex.disposables.Disposable
import unnamed.AppUtils
import unnamed.VideoCallHubEventHandler

/**
 * Owns no connection lifecycle: the constructor never starts or stops the connection, and a null
 * connection turns every method, including videoCallDestroy, into a no-op.
 */
class VideoCallHub(private val hubConnection: HubConnection?) {

    /**
     * Declared var, so a caller can replace the LiveData; observers attached to the old instance
     * would then receive nothing further.
     */
    var onErrorEventLiveData = MutableLiveData<GarvatoSignalRExceptionModel>()
    var onCallEventLiveData = MutableLiveData<CallerInfo>()
    var onAnswerEventLiveData = MutableLiveData<String>()
    var onVideoCallStartEventLiveData = MutableLiveData<VideoCallData>()
    var onVideoCallDeclineEventLiveData = MutableLiveData<Int>()
    var onVideoCallHangupEventLiveData = MutableLiveData<Int>()
    var onVideoCallNoResponseEventLiveData = MutableLiveData<Int>()
    var onDisposeEventLiveData = MutableLiveData<Boolean>()
    var onVideoCallPingEventLiveData = MutableLiveData<Boolean>()
    var onWebRtcMessageEventLiveData = MutableLiveData<String>()
    /**
     * Receives the sessionId given to call once the server's Call method completes, e.g. call(42)
     * posts 42; a failed invocation posts nothing.
     */
    var onCallSendEventLiveData = MutableLiveData<Int>()

    /**
     * Typed Any, so observers must cast whatever value is posted here.
     */
    val onExceptionEventLiveData = MutableLiveData<Any>()
    val onUpdateBalanceEventLiveData = MutableLiveData<Any>()
    val onChargingAlertEventLiveData = MutableLiveData<Any>()
    val onVideoCallRemainEventLiveData = MutableLiveData<Any>()
    val onConnectionErrorEventLiveData = MutableLiveData<Any>()

    init {
        // One shared handler type; the index picks which hub event it dispatches.
        hubConnection?.on("OnException", VideoCallHubEventHandler(this, 0), Int::class.javaObjectType, String::class.java, String::class.java)
        // Argument classes are listed in the order the server sends them, and their count sets how
        // many arguments the handler receives; OnException above expects an Int and then two
        // Strings.
        hubConnection?.on("OnError", VideoCallHubEventHandler(this, 6), GarvatoSignalRExceptionModel::class.java)
        hubConnection?.on("OnCall", VideoCallHubEventHandler(this, 7), CallerInfo::class.java)
        hubConnection?.on("OnAnswer", VideoCallHubEventHandler(this, 8), String::class.java)
        hubConnection?.on("OnStarted", VideoCallHubEventHandler(this, 9), VideoCallModel::class.java, Int::class.javaObjectType)
        hubConnection?.on("OnVideoCallRemain", VideoCallHubEventHandler(this, 10), VideoCallModel::class.java, Int::class.javaObjectType)
        // Int::class.javaObjectType is the boxed Integer class, needed because handler arguments
        // are delivered as objects rather than primitives.
        hubConnection?.on("OnDecline", VideoCallHubEventHandler(this, 11), Int::class.javaObjectType)
        hubConnection?.on("OnHangup", VideoCallHubEventHandler(this, 12), Int::class.javaObjectType)
        hubConnection?.on("OnNoResponse", VideoCallHubEventHandler(this, 13), Int::class.javaObjectType)
        hubConnection?.on("OnConnectionError", VideoCallHubEventHandler(this, 14), Int::class.javaObjectType)
        hubConnection?.on("OnUpdateBalance", VideoCallHubEventHandler(this, 1), Int::class.javaObjectType)
        // Registered with no argument classes, so the handler for this event takes no arguments.
        hubConnection?.on("OnChargingAlert", VideoCallHubEventHandler(this, 2))
        hubConnection?.on("OnDispose", VideoCallHubEventHandler(this, 3))
        hubConnection?.on("OnPing", VideoCallHubEventHandler(this, 4))
        hubConnection?.on("OnWebRTCMessage", VideoCallHubEventHandler(this, 5), String::class.java)
    }

    /**
     * Both guards make the method silently do nothing when there is no connection or it is not
     * CONNECTED; nothing is queued to be sent later.
     */
    fun call(sessionId: Int) {
        if (hubConnection == null) return
        if (hubConnection?.connectionState != HubConnectionState.CONNECTED) return

        // The returned Completable completes when the server reports the Call invocation finished,
        // or signals an error.
        val result = hubConnection!!.invoke("Call", sessionId)
        result?.subscribe(object : CompletableObserver {
            override fun onComplete() {
                AdLog.e("VideoCallHub", "SendCall onComplete")
                // postValue is used rather than setValue because it may be called off the main
                // thread, where this callback can run.
                onCallSendEventLiveData.postValue(sessionId)
            }

            override fun onError(e: Throwable) {
                // Failures are only logged; no LiveData field receives anything.
                AppUtils.logAdError("SendCall Throwable = ", e.message, AdLog, "VideoCallHub")
            }

            override fun onSubscribe(d: Disposable) {
                AdLog.e("VideoCallHub", "SendCall onSubscribe")
            }
        })
    }

    /**
     * Invokes the server's Answer method with userId; unlike call, completion is only logged and
     * nothing is posted.
     */
    fun answer(userId: Int) {
        if (hubConnection == null) return
        if (hubConnection?.connectionState != HubConnectionState.CONNECTED) return

        hubConnection?.invoke("Answer", userId)?.subscribe(object : CompletableObserver {
            override fun onComplete() {
                AdLog.e("VideoCallHub", "answer onComplete")
            }

            override fun onError(e: Throwable) {
                AppUtils.logAdError("answer Throwable = ", e.message, AdLog, "VideoCallHub")
            }

            override fun onSubscribe(d: Disposable) {
                AdLog.e("VideoCallHub", "answer onSubscribe")
            }
        })
    }

    /**
     * Arguments are sent by position, so sessionId must stay before targetUserId to match the
     * server method's parameters.
     */
    fun callResume(sessionId: Int, targetUserId: Int) {
        if (hubConnection == null) return
        if (hubConnection?.connectionState != HubConnectionState.CONNECTED) return

        hubConnection?.invoke("CallResume", sessionId, targetUserId)
                ?.subscribe(object : CompletableObserver {
                    override fun onComplete() {
                        AdLog.e("VideoCallHub", "callResume onComplete")
                    }

                    override fun onError(e: Throwable) {
                        AppUtils.logAdError("callResume Throwable = ", e.message, AdLog, "VideoCallHub")
                    }

                    override fun onSubscribe(d: Disposable) {
                        AdLog.e("VideoCallHub", "callResume onSubscribe")
                    }
                })
    }

    /**
     * Invokes the server's Decline method with userId; success and failure are only logged.
     */
    fun decline(userId: Int) {
        if (hubConnection == null) return
        if (hubConnection?.connectionState != HubConnectionState.CONNECTED) return

        hubConnection?.invoke("Decline", userId)?.subscribe(object : CompletableObserver {
            override fun onComplete() {
                AdLog.e("VideoCallHub", "decline onComplete")
            }

            override fun onError(e: Throwable) {
                AppUtils.logAdError("decline Throwable = ", e.message, AdLog, "VideoCallHub")
            }

            override fun onSubscribe(d: Disposable) {
                AdLog.e("VideoCallHub", "decline onSubscribe")
            }
        })
    }

    /**
     * Sends userId first and sessionId second, the reverse of callResume's order; e.g. hangup(7,
     * 42) invokes Hangup with 7 and then 42.
     */
    fun hangup(userId: Int, sessionId: Int) {
        if (hubConnection == null) return
        if (hubConnection?.connectionState != HubConnectionState.CONNECTED) return

        hubConnection?.invoke("Hangup", userId, sessionId)
                ?.subscribe(object : CompletableObserver {
                    override fun onComplete() {
                        AdLog.e("VideoCallHub", "hangup onComplete")
                    }

                    override fun onError(e: Throwable) {
                        AppUtils.logAdError("hangup Throwable = ", e.message, AdLog, "VideoCallHub")
                    }

                    override fun onSubscribe(d: Disposable) {
                        AdLog.e("VideoCallHub", "hangup onSubscribe")
                    }
                })
    }

    /**
     * Invokes NoResponse with userId under the same guards; the result is only logged.
     */
    fun noResponse(userId: Int) {
        if (hubConnection == null) return
        if (hubConnection?.connectionState != HubConnectionState.CONNECTED) return

        hubConnection?.invoke("NoResponse", userId)?.subscribe(object : CompletableObserver {
            override fun onComplete() {
                AdLog.e("VideoCallHub", "noResponse onComplete")
            }

            override fun onError(e: Throwable) {
                AppUtils.logAdError("noResponse Throwable = ", e.message, AdLog, "VideoCallHub")
            }

            override fun onSubscribe(d: Disposable) {
                AdLog.e("VideoCallHub", "noResponse onSubscribe")
            }
        })
    }

    /**
     * Uses send instead of invoke, so there is no Completable and no completion or error to
     * observe; e.g. pingVideoCall(42, 100) sends Ping with 42 and 100 and returns at once.
     */
    fun pingVideoCall(sessionId: Int, coinBalance: Int) {
        if (hubConnection == null) return
        if (hubConnection?.connectionState != HubConnectionState.CONNECTED) return

        hubConnection?.send("Ping", sessionId, coinBalance)
    }

    /**
     * The method name sendWebRTCMessage starts in lowercase, unlike the other hub methods, and
     * must match the server's name exactly; data is passed through as given.
     */
    fun sendWebRTCMessage(userId: Int, data: String) {
        if (hubConnection == null) return
        if (hubConnection?.connectionState != HubConnectionState.CONNECTED) return

        hubConnection?.invoke("sendWebRTCMessage", userId, data)
                ?.subscribe(object : CompletableObserver {
                    override fun onComplete() {
                        AdLog.e("VideoCallHub", "sendWebRTCMessage onComplete")
                    }

                    override fun onError(e: Throwable) {
                        AppUtils.logAdError("sendWebRTCMessage Throwable = ", e.message, AdLog, "VideoCallHub")
                    }

                    override fun onSubscribe(d: Disposable) {
                        AdLog.e("VideoCallHub", "sendWebRTCMessage onSubscribe")
                    }
                })
    }

    /**
     * Invokes the server's Started method with connectionId; as with the other invokes apart from
     * call, the outcome is only logged.
     */
    fun started(connectionId: String) {
        if (hubConnection == null) return
        if (hubConnection?.connectionState != HubConnectionState.CONNECTED) return

        hubConnection?.invoke("Started", connectionId)?.subscribe(object : CompletableObserver {
            override fun onComplete() {
                AdLog.e("VideoCallHub", "started onComplete")
            }

            override fun onError(e: Throwable) {
                AppUtils.logAdError("started Throwable = ", e.message, AdLog, "VideoCallHub")
            }

            override fun onSubscribe(d: Disposable) {
                AdLog.e("VideoCallHub", "started onSubscribe")
            }
        })
    }

    /**
     * remove drops every handler registered under each name on this connection, not only the ones
     * added in init, and it leaves the connection itself running. After this, the handlers built
     * in init are no longer called.
     */
    fun videoCallDestroy() {
        hubConnection?.remove("OnError")
        hubConnection?.remove("OnException")
        hubConnection?.remove("OnChargingAlert")
        hubConnection?.remove("OnUpdateBalance")
        hubConnection?.remove("OnDispose")
        hubConnection?.remove("OnStarted")
        hubConnection?.remove("OnDecline")
        hubConnection?.remove("OnAnswer")
        hubConnection?.remove("OnHangup")
        hubConnection?.remove("OnCall")
        hubConnection?.remove("OnPing")
        hubConnection?.remove("OnWebRTCMessage")
        hubConnection?.remove("OnNoResponse")
        hubConnection?.remove("OnConnectionError")
        hubConnection?.remove("OnCallResume")
        hubConnection?.remove("OnVideoCallRemain")
    }

    companion object {
    }
}
