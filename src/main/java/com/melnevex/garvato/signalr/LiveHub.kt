/*
 * Connects a SignalR hub connection to live-session features: the constructor binds server event
 * names to handlers, and the public methods send client calls to the hub. In init, each server
 * event is registered with a LiveHubEventHandler built from this hub and a distinct number, plus
 * the classes its payload is deserialized into. Every outgoing call first checks that the
 * connection is CONNECTED and does nothing otherwise; then it subscribes to the returned
 * Completable with an observer that mainly logs. Joining and leaving update companion-object state
 * that all instances share, and joinLive reads it to leave the current session before entering
 * another. liveDestroy unregisters exactly the event names that init registered.
 */
package com.melnevex.garvato.signalr

import androidx.lifecycle.MutableLiveData
import com.microsoft.signalr.HubConnection
import com.microsoft.signalr.HubConnectionState
import com.melnevex.garvato.flow.live.data.model.response.LiveSupportEventData
import com.melnevex.garvato.flow.live.model.GiftSignalModel
import com.melnevex.garvato.flow.live.model.LiveEndModel
import com.melnevex.garvato.flow.live.model.LiveInfoModel
import com.melnevex.garvato.flow.live.model.LiveJoinAdvertiseEventData
import com.melnevex.garvato.flow.live.model.LiveMessageModel
import com.melnevex.garvato.flow.live.model.LiveModel
import com.melnevex.garvato.flow.live.model.LiveWelcomeMessageModel
import com.melnevex.garvato.flow.live.model.OnJoinAndLeaveModel
import com.melnevex.garvato.flow.live.model.UpVoteModel
import com.melnevex.garvato.utils.AdLog
import io.reactivex.CompletableObserver
import io.reactivex.disposables.Disposable
import unnamed.LiveHubEventHandler

/**
 * The connection is nullable, so a hub built with null registers nothing, and every call on it is
 * a silent no-op because each access goes through a safe call.
 */
class LiveHub(mConnection: HubConnection?) {

    /**
     * Each sending method compares connectionState against the non-null CONNECTED constant, and a
     * true result proves this is non-null; Kotlin then smart-casts it, so the following invoke
     * needs no "?.".
     */
    private val connection: HubConnection? = mConnection

    /**
     * Kept in the companion object, so the values are process-wide and shared by every LiveHub
     * instance rather than tied to one connection.
     */
    companion object {
        /**
         * Set true only after a JoinLive call completes and reset only after a LeaveLive call
         * completes; a failed call leaves it unchanged.
         */
        var inLive: Boolean = false
        /**
         * A value of -1 marks "no session joined"; the leave methods restore it and a successful
         * join overwrites it with the joined id.
         */
        var currentLiveSessionId: Int = -1
    }

    /**
     * Eighteen public MutableLiveData fields follow, matching the eighteen event names registered
     * in init; they are vars, so any holder can replace one with a new instance.
     */
    var onErrorEventLiveData: MutableLiveData<GarvatoSignalRExceptionModel> = MutableLiveData()
    var onStartEventLiveData: MutableLiveData<LiveInfoModel> = MutableLiveData()
    var onMessageEventLiveData: MutableLiveData<LiveMessageModel> = MutableLiveData()
    var onChatLeaveEventLiveData: MutableLiveData<OnJoinAndLeaveModel> = MutableLiveData()
    var onChatJoinEventLiveData: MutableLiveData<OnJoinAndLeaveModel> = MutableLiveData()
    var onEndLiveEventLiveData: MutableLiveData<LiveEndModel> = MutableLiveData()
    var onUpvoteEventLiveData: MutableLiveData<UpVoteModel> = MutableLiveData()
    var onGiftCallbackEventLiveData: MutableLiveData<GiftSignalModel> = MutableLiveData()
    var onResumeLiveEventLiveData: MutableLiveData<LiveModel> = MutableLiveData()
    var onJoinLiveEventLiveData: MutableLiveData<LiveInfoModel> = MutableLiveData()
    /**
     * The event that fills this is registered with no argument classes, so it carries no payload
     * from the server; only the fact that it fired is available.
     */
    var onCampaignUpdateEventLiveData: MutableLiveData<Boolean> = MutableLiveData()
    var onLiveGenderEventLiveData: MutableLiveData<Int> = MutableLiveData()
    var onVideoLiveSettingEventLiveData: MutableLiveData<String> = MutableLiveData()
    var onLiveSupportEventLiveData: MutableLiveData<LiveSupportEventData> = MutableLiveData()
    var onWelcomeMessageEventLiveData: MutableLiveData<LiveWelcomeMessageModel> = MutableLiveData()
    var onJoinLiveAdvertiseEventLiveData: MutableLiveData<LiveJoinAdvertiseEventData> = MutableLiveData()
    /**
     * Typed as Unit because OnKickedEvent is also registered without argument classes.
     */
    var onKickedEventLiveData: MutableLiveData<Unit> = MutableLiveData()
    /**
     * Unlike the fields above, this one is a val and typed Any, so the reference cannot be swapped
     * and the values it holds are not type-checked.
     */
    val onExceptionEventLiveData: MutableLiveData<Any> = MutableLiveData()
    //endregion events

    //region Init
    init {
        // OnException carries three arguments, deserialized in order as Integer, String, String.
        // Int::class.javaObjectType supplies the boxed java.lang.Integer class, not the primitive
        // int class, so the value fits a generic handler parameter.
        connection?.on("OnException", LiveHubEventHandler(this, 0), Int::class.javaObjectType, String::class.java, String::class.java)
        connection?.on("OnError", LiveHubEventHandler(this, 9), GarvatoSignalRExceptionModel::class.java)
        connection?.on("OnLiveStarted", LiveHubEventHandler(this, 10), LiveInfoModel::class.java)
        connection?.on("OnMessageEvent", LiveHubEventHandler(this, 11), LiveMessageModel::class.java)
        connection?.on("OnLeaveEvent", LiveHubEventHandler(this, 12), OnJoinAndLeaveModel::class.java)
        connection?.on("OnJoinEvent", LiveHubEventHandler(this, 13), OnJoinAndLeaveModel::class.java)
        connection?.on("OnEndLiveEvent", LiveHubEventHandler(this, 14), LiveEndModel::class.java)
        connection?.on("OnUpvoteEvent", LiveHubEventHandler(this, 15), UpVoteModel::class.java)
        connection?.on("OnGiftEvent", LiveHubEventHandler(this, 16), GiftSignalModel::class.java)
        connection?.on("OnResume", LiveHubEventHandler(this, 17), LiveModel::class.java)
        // Handler numbers are not in event-name order: OnException takes 0, OnJoinLiveEvent
        // through OnKickedEvent take 1 to 8, and OnError through OnResume take 9 to 17. Changing a
        // number changes which handler branch an event reaches.
        connection?.on("OnJoinLiveEvent", LiveHubEventHandler(this, 1), LiveInfoModel::class.java)
        // Registered with no argument classes, so the handler is invoked with no arguments.
        connection?.on("OnCampaignUpdateEvent", LiveHubEventHandler(this, 2))
        connection?.on("OnLiveGenderInfo", LiveHubEventHandler(this, 3), Int::class.javaObjectType)
        connection?.on("OnLiveVideoSettingEvent", LiveHubEventHandler(this, 4), String::class.java)
        connection?.on("OnLiveSupportEvent", LiveHubEventHandler(this, 5), LiveSupportEventData::class.java)
        connection?.on("OnWelcomeLive", LiveHubEventHandler(this, 6), LiveWelcomeMessageModel::class.java)
        connection?.on("OnJoinLiveAdvertiseEvent", LiveHubEventHandler(this, 7), LiveJoinAdvertiseEventData::class.java)
        connection?.on("OnKickedEvent", LiveHubEventHandler(this, 8))
    }
    //endregion

    //region Sending method
    fun endLive(liveSessionId: Int) {
        // When the connection is null, not yet connected, or reconnecting, the call is dropped
        // without any log or error.
        if (connection?.connectionState == HubConnectionState.CONNECTED) {
            // The observer only logs. An End failure is not passed back to the caller, and the
            // companion state is not touched by ending a live.
            connection.invoke("End", liveSessionId)?.apply {
                subscribe(object : CompletableObserver {
                    override fun onComplete() {
                        AdLog.e("LiveHub", "endLive onComplete")
                    }

                    override fun onSubscribe(d: Disposable) {
                        AdLog.e("LiveHub", "endLive onSubscribe")
                    }

                    override fun onError(e: Throwable) {
                        AdLog.e("LiveHub", "endLive Throwable = ${e.message}")
                    }

                })
            }
        }
    }

    /**
     * The session id is sent as the only argument, and the result is only logged.
     */
    fun followLiveMessage(liveSessionId: Int) {
        if (connection?.connectionState == HubConnectionState.CONNECTED) {
            connection.invoke("LiveFollowMessage", liveSessionId)?.apply {
                subscribe(object : CompletableObserver {
                    override fun onComplete() {
                        AdLog.e("LiveHub", "followLiveMessage onComplete")
                    }

                    override fun onSubscribe(d: Disposable) {
                        AdLog.e("LiveHub", "followLiveMessage onSubscribe")
                    }

                    override fun onError(e: Throwable) {
                        AdLog.e("LiveHub", "followLiveMessage Throwable = ${e.message}")
                    }

                })
            }
        }
    }

    /**
     * With leaveBeforeJoin true and a session already marked as joined, this leaves the current
     * session first and joins only from the leave callback. Otherwise it joins directly.
     */
    fun joinLive(liveSessionId: Int, leaveBeforeJoin: Boolean = false) {
        if (inLive && leaveBeforeJoin) {
            // The trailing lambda selects the leaveLive overload that takes a completion handler.
            // The handler runs on both success and error, so the join is attempted even when
            // leaving fails. If the connection is not CONNECTED, the handler never runs and no
            // join happens.
            leaveLive(currentLiveSessionId) {
                // This nested call uses the default leaveBeforeJoin = false, so it cannot take
                // this branch again and loop. For example, in session 5 with joinLive(9, true):
                // LeaveLive(5) completes, inLive becomes false, then JoinLive(9) runs.
                joinLive(liveSessionId)
            }
            return
        }
        // When this is reached with leaveBeforeJoin false while already in a session, JoinLive is
        // sent without leaving first. On success, currentLiveSessionId then holds only the new id.
        if (connection?.connectionState == HubConnectionState.CONNECTED) {
            connection.invoke("JoinLive", liveSessionId)?.apply {
                subscribe(object : CompletableObserver {
                    // State is recorded only after the server confirms the join, so a failed join
                    // keeps the previous inLive and currentLiveSessionId values.
                    override fun onComplete() {
                        AdLog.e("LiveHub", "joinLive onComplete")
                        LiveHub.inLive = true
                        LiveHub.currentLiveSessionId = liveSessionId
                    }

                    override fun onSubscribe(d: Disposable) {
                        AdLog.e("LiveHub", "joinLive onSubscribe")
                    }

                    override fun onError(e: Throwable) {
                        AdLog.e("LiveHub", "joinLive Throwable = ${e.message}")
                    }

                })
            }
        }
    }

    /**
     * Sends KickUserLive with the session id and the target user id, using RxJava operators in
     * place of an anonymous observer.
     */
    fun kickUser(liveSessionId: Int, userId: Int) {
        // Early return on any state other than CONNECTED, including a null connection. This also
        // lets the next line use connection without a safe call.
        if (connection?.connectionState != HubConnectionState.CONNECTED) return
        // The empty error consumer in subscribe is needed. A subscribe with no error callback
        // would send a failure to RxJava's global error handler instead of ending after the
        // doOnError log.
        connection.invoke("KickUserLive", liveSessionId, userId)
                ?.doOnSubscribe { AdLog.e("LiveHub", "kickUser onSubscribe") }
                ?.doOnComplete { AdLog.e("LiveHub", "kickUser onComplete") }
                ?.doOnError { AdLog.e("LiveHub", "kickUser Throwable = ${it.message}") }
                ?.subscribe({}, {})
    }

    /**
     * This is the overload without a callback. It resets the shared session state on success, but
     * callers cannot learn when, or whether, the leave finished.
     */
    fun leaveLive(liveSessionId: Int) {
        if (connection?.connectionState == HubConnectionState.CONNECTED) {
            connection.invoke("LeaveLive", liveSessionId)?.apply {
                subscribe(object : CompletableObserver {
                    // The reset happens only on completion, so after a failed LeaveLive the hub
                    // still reports being in the old session.
                    override fun onComplete() {
                        LiveHub.inLive = false
                        LiveHub.currentLiveSessionId = -1
                        AdLog.e("LiveHub", "leaveLive onComplete")
                    }

                    override fun onSubscribe(d: Disposable) {
                        AdLog.e("LiveHub", "leaveLive onSubscribe")
                    }

                    override fun onError(e: Throwable) {
                        AdLog.e("LiveHub", "leaveLive Throwable = ${e.message}")
                    }

                })
            }
        }
    }

    /**
     * Removes every handler for each of the eighteen event names. SignalR's remove drops all
     * handlers bound to a name on this connection, including ones another object registered. It
     * does not reset the companion state, clear the LiveData fields, or send LeaveLive.
     */
    fun liveDestroy() {
        connection?.remove("OnError")
        connection?.remove("OnMessageEvent")
        connection?.remove("OnLiveStarted")
        connection?.remove("OnResume")
        connection?.remove("OnUpvoteEvent")
        connection?.remove("OnException")
        connection?.remove("OnLeaveEvent")
        connection?.remove("OnJoinEvent")
        connection?.remove("OnGiftEvent")
        connection?.remove("OnEndLiveEvent")
        connection?.remove("OnJoinLiveEvent")
        connection?.remove("OnCampaignUpdateEvent")
        connection?.remove("OnLiveGenderInfo")
        connection?.remove("OnLiveVideoSettingEvent")
        connection?.remove("OnLiveSupportEvent")
        connection?.remove("OnWelcomeLive")
        connection?.remove("OnJoinLiveAdvertiseEvent")
        connection?.remove("OnKickedEvent")
    }

    /**
     * Sends Upvote with no arguments, so no session id accompanies it.
     */
    fun liveUpVote() {
        if (connection?.connectionState == HubConnectionState.CONNECTED) {
            connection.invoke("Upvote")?.apply {
                subscribe(object : CompletableObserver {
                    override fun onComplete() {
                        AdLog.e("LiveHub", "liveUpVote onComplete")
                    }

                    override fun onSubscribe(d: Disposable) {
                        AdLog.e("LiveHub", "liveUpVote onSubscribe")
                    }

                    override fun onError(e: Throwable) {
                        AdLog.e("LiveHub", "liveUpVote Throwable = ${e.message}")
                    }

                })
            }
        }
    }

    /**
     * Forwards the setting string unchanged as the second argument after the session id, with no
     * validation.
     */
    fun liveVideoSetting(liveSessionId: Int, setting: String) {
        if (connection?.connectionState == HubConnectionState.CONNECTED) {
            connection.invoke("LiveVideoSetting", liveSessionId, setting)?.apply {
                subscribe(object : CompletableObserver {
                    override fun onComplete() {
                        AdLog.e("LiveHub", "liveVideoSetting onComplete")
                    }

                    override fun onSubscribe(d: Disposable) {
                        AdLog.e("LiveHub", "liveVideoSetting onSubscribe")
                    }

                    override fun onError(e: Throwable) {
                        AdLog.e("LiveHub", "liveVideoSetting Throwable = ${e.message}")
                    }

                })
            }
        }
    }

    /**
     * Sends the message text and its type with no session id. Empty text or any type value is
     * passed through without checks.
     */
    fun sendLiveMessage(msg: String, type: Int) {
        if (connection?.connectionState == HubConnectionState.CONNECTED) {
            connection.invoke("Message", msg, type)?.apply {
                subscribe(object : CompletableObserver {
                    override fun onComplete() {
                        AdLog.e("LiveHub", "sendLiveMessage onComplete")
                    }

                    override fun onSubscribe(d: Disposable) {
                        AdLog.e("LiveHub", "sendLiveMessage onSubscribe")
                    }

                    override fun onError(e: Throwable) {
                        AdLog.e("LiveHub", "sendLiveMessage Throwable = ${e.message}")
                    }

                })
            }
        }
    }

    /**
     * One PingLive call per invocation; this class schedules no repeats, so any periodic pinging
     * is up to the caller.
     */
    fun sendLivePing(liveSessionId: Int) {
        if (connection?.connectionState == HubConnectionState.CONNECTED) {
            connection.invoke("PingLive", liveSessionId)?.apply {
                subscribe(object : CompletableObserver {
                    override fun onComplete() {
                        AdLog.e("LiveHub", "sendLivePing onComplete")
                    }

                    override fun onSubscribe(d: Disposable) {
                        AdLog.e("LiveHub", "sendLivePing onSubscribe")
                    }

                    override fun onError(e: Throwable) {
                        AdLog.e("LiveHub", "sendLivePing Throwable = ${e.message}")
                    }

                })
            }
        }
    }

    /**
     * Arguments go in the order session id, message, position, which must match the hub method's
     * parameter order.
     */
    fun sendLiveSuggestMessage(liveSessionId: Int, message: String, position: Int) {
        if (connection?.connectionState == HubConnectionState.CONNECTED) {
            connection.invoke("LiveSuggestMessageChat", liveSessionId, message, position)?.apply {
                subscribe(object : CompletableObserver {
                    override fun onComplete() {
                        AdLog.e("LiveHub", "LiveSuggestMessageChat onComplete")
                    }

                    override fun onSubscribe(d: Disposable) {
                        AdLog.e("LiveHub", "LiveSuggestMessageChat onSubscribe")
                    }

                    override fun onError(e: Throwable) {
                        AdLog.e("LiveHub", "LiveSuggestMessageChat Throwable = ${e.message}")
                    }
                })
            }
        }
    }

    /**
     * The service name is sent as given, after the session id, and the outcome is only logged.
     */
    fun servicePurchaseLiveMessage(liveSessionId: Int, serviceName: String) {
        if (connection?.connectionState == HubConnectionState.CONNECTED) {
            connection.invoke("LiveServicePurchaseMessage", liveSessionId, serviceName)?.apply {
                subscribe(object : CompletableObserver {
                    override fun onComplete() {
                        AdLog.e("LiveHub", "servicePurchaseLiveMessage onComplete")
                    }

                    override fun onSubscribe(d: Disposable) {
                        AdLog.e("LiveHub", "servicePurchaseLiveMessage onSubscribe")
                    }

                    override fun onError(e: Throwable) {
                        AdLog.e("LiveHub", "servicePurchaseLiveMessage Throwable = ${e.message}")
                    }

                })
            }
        }
    }

    /**
     * Sends LiveShareMessage with the session id only. Success and failure are logged the same way
     * and never reported to the caller.
     */
    fun shareLiveMessage(liveSessionId: Int) {
        if (connection?.connectionState == HubConnectionState.CONNECTED) {
            connection.invoke("LiveShareMessage", liveSessionId)?.apply {
                subscribe(object : CompletableObserver {
                    override fun onComplete() {
                        AdLog.e("LiveHub", "shareLiveMessage onComplete")
                    }

                    override fun onSubscribe(d: Disposable) {
                        AdLog.e("LiveHub", "shareLiveMessage onSubscribe")
                    }

                    override fun onError(e: Throwable) {
                        AdLog.e("LiveHub", "shareLiveMessage Throwable = ${e.message}")
                    }

                })
            }
        }
    }

    /**
     * Sends Start for the given session. Unlike joinLive, it does not change inLive or
     * currentLiveSessionId.
     */
    fun startLive(liveSessionId: Int) {
        if (connection?.connectionState == HubConnectionState.CONNECTED) {
            connection.invoke("Start", liveSessionId)?.apply {
                subscribe(object : CompletableObserver {
                    override fun onComplete() {
                        AdLog.e("LiveHub", "startLive onComplete")
                    }

                    override fun onSubscribe(d: Disposable) {
                        AdLog.e("LiveHub", "startLive onSubscribe")
                    }

                    override fun onError(e: Throwable) {
                        AdLog.e("LiveHub", "startLive Throwable = ${e.message}")
                    }

                })
            }
        }
    }

    /**
     * The callback overload used by joinLive. The handler receives null on success or the
     * Throwable on failure, and is not called at all when the connection is not CONNECTED.
     */
    fun leaveLive(liveSessionId: Int, completionHandler: (Throwable?) -> Unit) {
        if (connection?.connectionState == HubConnectionState.CONNECTED) {
            connection.invoke("LeaveLive", liveSessionId)?.apply {
                subscribe(object : CompletableObserver {
                    // The shared state is reset before the handler runs, so code in the handler,
                    // such as the nested joinLive, already sees inLive false and
                    // currentLiveSessionId -1.
                    override fun onComplete() {
                        LiveHub.inLive = false
                        LiveHub.currentLiveSessionId = -1
                        completionHandler.invoke(null)
                        AdLog.e("LiveHub", "leaveLive onComplete")
                    }

                    override fun onSubscribe(d: Disposable) {
                        AdLog.e("LiveHub", "leaveLive onSubscribe")
                    }

                    // On error the handler receives the exception while the shared state keeps its
                    // old values. The handler runs before the log line, so an exception thrown by
                    // the handler skips that log.
                    override fun onError(e: Throwable) {
                        completionHandler.invoke(e)
                        AdLog.e("LiveHub", "leaveLive Throwable = ${e.message}")
                    }

                })
            }
        }
    }
}
