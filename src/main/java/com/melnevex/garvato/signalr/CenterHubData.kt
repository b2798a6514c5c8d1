/*
 * Owns one SignalR hub connection on the chat path and tries to keep it connected. initial builds
 * the connection from the active user's provider and registers an OnConnected log handler and an
 * onClosed handler that reconnects after 3 s unless destroyConnection was called. It then stores
 * and starts the connection and builds the chat, live, video-call and notification hubs on it.
 * startConnection needs a user token first and retries failed starts every 3 s under several
 * guards. Progress is reported through signalRConnectionStatusLiveData; isConnectionDestroyed,
 * connectFailureCount and the main-thread handler are shared by these paths.
 */
package com.melnevex.garvato.signalr

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.microsoft.signalr.HubConnection
import com.microsoft.signalr.HubConnectionState
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.base.AdNetworkConnection
import com.melnevex.garvato.custom.UnsafeOkHttpClient
import com.melnevex.garvato.models.data.signalr.SignalRConnectionStatus
import com.melnevex.garvato.services.database.room.ChatDatabase
import com.melnevex.garvato.utils.AdLog
import com.melnevex.garvato.utils.SharedPrefUtils
import io.reactivex.CompletableObserver
import io.reactivex.disposables.Disposable
import org.koin.java.KoinJavaComponent
import unnamed.AppHelpers
import java.util.concurrent.TimeUnit

class CenterHubData {
    val logTag = "CenterHub"

    // Chat
    private val onConnectedEvent = "OnConnected"
    private val chatPath = "/chat"

    // status connect
    private val retryIntervalMillis = 3000L
    /**
     * Counts start failures in a row; onComplete resets it to 0, and onError stops rescheduling
     * once it passes 60.
     */
    private var connectFailureCount = 0
    /**
     * Set only by destroyConnection and cleared by startConnection; onClosed and its delayed
     * reconnect both check it, so a destroy stops automatic reconnects.
     */
    private var isConnectionDestroyed = false
    /**
     * Updated on a successful start and on close. The retry message reports seconds since then,
     * for example 9000 ms elapsed prints "9 sec".
     */
    private var lastConnectedTime = System.currentTimeMillis()
    /**
     * Runs only retryRunnable. The reconnects in onClosed and onError use their own Handler
     * instances, so removeCallbacks here does not cancel them.
     */
    private val handler = Handler(Looper.getMainLooper())

    // liveId
    @get:JvmName("liveConnectionIdProperty")
    val liveConnectionId: String? = ""

    private val networkConnection by KoinJavaComponent.inject(AdNetworkConnection::class.java)

    /**
     * postValue lets the SignalR callbacks, which need not run on the main thread, publish status
     * safely to observers.
     */
    val signalRConnectionStatusLiveData = MutableLiveData<SignalRConnectionStatus>()

    private var hubConnection: HubConnection? = null
    var chatHub: ChatHub? = null
        private set
    var liveHub: LiveHub? = null
        private set
    var videoCallHub: VideoCallHub? = null
        private set

    /**
     * True from onSubscribe until the start completes or fails, or the connection closes.
     */
    var isHubStillConnecting: Boolean = false
    val isHubConnected get() = hubConnection?.connectionState == HubConnectionState.CONNECTED

    /**
     * A status ticker that does not reconnect by itself. While the hub is not connected and the
     * device is online, it reposts itself every 3 s and publishes STILL_RETRY_CONNECT. Going
     * offline ends the chain.
     */
    private val retryRunnable: Runnable = object : Runnable {
        override fun run() {
            if (!isHubConnected) {
                // Removing any pending copy before reposting keeps at most one ticker queued, even
                // when onSubscribe and onError both post it.
                handler.removeCallbacks(this)

                if (networkConnection.isOnline) {
                    handler.postDelayed(this, retryIntervalMillis)
                    val stillRetryMessage = "Retry connect center hub signalR " +
                        TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis() - lastConnectedTime) +
                        " sec"
                    AdLog.d(logTag, stillRetryMessage)
                    signalRConnectionStatusLiveData.postValue(
                        SignalRConnectionStatus(
                            stillRetryMessage,
                            SignalRStatus.STILL_RETRY_CONNECT
                        )
                    )
                }
            }
        }
    }

    /**
     * Turns a null id into an empty string for callers.
     */
    fun getLiveConnectionId(): String = liveConnectionId ?: ""

    fun initial(context: Context) {
        GarvaToApplication.activeUser.signalRProvider.run {
            val centerHubPath = UnsafeOkHttpClient.createHubConnectionBuilder(
                "${this?.apiUrl}$chatPath${this?.queryHeader}"
            )
            centerHubPath.on(
                onConnectedEvent,
                { connectionId: String ->
                    AdLog.d(logTag, "$onConnectedEvent $connectionId")
                }, String::class.java
            )
            centerHubPath.onClosed {
                handler.removeCallbacks(retryRunnable)
                isHubStillConnecting = false

                if (!isConnectionDestroyed) {
                    // The check is repeated when the delay fires, so a destroyConnection during
                    // the 3 s wait still cancels the reconnect.
                    Handler(Looper.getMainLooper()).postDelayed(
                        { if (!isConnectionDestroyed) startConnection(hubConnection) },
                        retryIntervalMillis
                    )
                }

                lastConnectedTime = System.currentTimeMillis()
                signalRConnectionStatusLiveData.postValue(
                    SignalRConnectionStatus(
                        "onClosed $it",
                        SignalRStatus.DISCONNECTED
                    )
                )
            }

            // Stored before starting so that the onClosed and onError retries, which read the
            // field, reconnect this same connection.
            this@CenterHubData.hubConnection = centerHubPath

            startConnection(centerHubPath)

            // start() is asynchronous, so the hubs are built on the connection possibly before it
            // is connected.
            val chatDao = ChatDatabase.getInstance(context.applicationContext).chatDao()
            this@CenterHubData.chatHub = ChatHub(this@CenterHubData.hubConnection, chatDao)
            this@CenterHubData.liveHub = LiveHub(this@CenterHubData.hubConnection)
            this@CenterHubData.videoCallHub = VideoCallHub(this@CenterHubData.hubConnection)
            NotificationHub(this@CenterHubData.hubConnection)
        }
    }

    /**
     * Without a token in the user context, this falls back to the stored access token and
     * initializes the context with it; if neither exists, it stops the ticker and never starts the
     * connection.
     */
    fun startConnection(hubConnection: HubConnection?) {
        // Clears a previous destroy, so calling this again re-enables the automatic reconnects.
        isConnectionDestroyed = false

        // Get Token
        val garvatoAppContext = GarvaToApplication.instance.appContext
        val token = garvatoAppContext.userContext.getUserRequest()?.authorizationToken
        if (token.isNullOrEmpty()) {
            val accessTokenModel = SharedPrefUtils.getAccessToken(garvatoAppContext.context)
            val accessTokenGetLoggedIn = accessTokenModel?.accessToken
            if (accessTokenGetLoggedIn.isNullOrEmpty()) {
                handler.removeCallbacks(retryRunnable)
                return
            }

            garvatoAppContext.userContext.init(
                accessTokenModel,
                GarvaToApplication.instance.appContext.getApiKey()
            )
        }

        hubConnection?.start()?.subscribe(object : CompletableObserver {
            override fun onComplete() {
                AdLog.e(logTag, "connectionConnect onComplete")
                isHubStillConnecting = false
                this@CenterHubData.connectFailureCount = 0
                handler.removeCallbacks(retryRunnable)
                lastConnectedTime = System.currentTimeMillis()
                this@CenterHubData.signalRConnectionStatusLiveData.postValue(
                    SignalRConnectionStatus(
                        "onConnected",
                        SignalRStatus.CONNECTED
                    )
                )
            }

            override fun onError(e: Throwable) {
                val message = "connectionConnect onError Exception: " + e.message
                AdLog.e(logTag, message)
                isHubStillConnecting = false
                this@CenterHubData.connectFailureCount += 1

                this@CenterHubData.signalRConnectionStatusLiveData.postValue(
                    SignalRConnectionStatus(
                        message,
                        SignalRStatus.ERROR,
                        e
                    )
                )

                // The count is incremented before this check, so the 61st failure is the first
                // that is not retried.
                if (connectFailureCount > 60) return
                if (AppHelpers.isLoggedIn(GarvaToApplication.Companion).not()) return
                if (isHubConnected || !networkConnection.isOnline) return

                // Re-arms the status ticker and schedules another full startConnection, including
                // the token check, 3 s later.
                handler.postDelayed(retryRunnable, retryIntervalMillis)

                // Retry the connection after the retry interval.
                Handler(Looper.getMainLooper()).postDelayed(
                    { startConnection(this@CenterHubData.hubConnection) },
                    retryIntervalMillis
                )
            }

            override fun onSubscribe(d: Disposable) {
                AdLog.e(logTag, "connectionConnect onSubscribe")

                isHubStillConnecting = true

                // The ticker fires only if the start takes longer than 3 s; onComplete removes it
                // first.
                handler.postDelayed(retryRunnable, retryIntervalMillis)
            }
        })
    }

    fun destroyConnection() {
        // The flag is set before stopping, so the onClosed that the stop triggers does not
        // schedule a reconnect.
        isConnectionDestroyed = true
        handler.removeCallbacks(retryRunnable)
        chatHub?.chatDestroy()
        liveHub?.liveDestroy()
        videoCallHub?.videoCallDestroy()
        // Only a CONNECTED connection is stopped; errors from the stop are logged and then
        // ignored.
        if (hubConnection?.connectionState ==
            HubConnectionState.CONNECTED
        ) {
            hubConnection?.stop()
                ?.doOnError { AdLog.e(logTag, "connectionStop onError") }
                ?.subscribe()
        }
        AdLog.e(logTag, "destroyConnection")
    }
}
