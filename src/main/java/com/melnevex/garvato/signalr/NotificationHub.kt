/*
 * Registers one handler for "OnInAppNotification" and hands each non-null NotificationResponse to
 * a CaseDispatcher built with CODE_IN_APP_NOTIFICATION. With a null connection nothing is
 * registered.
 */
package com.melnevex.garvato.signalr

import com.microsoft.signalr.HubConnection
import com.melnevex.garvato.base.AppWatchMessage
import com.melnevex.garvato.models.response.NotificationResponse
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import unnamed.CaseDispatcher

class NotificationHub(connection: HubConnection?) {

    companion object


    private val notificationScope = MainScope()


    init {
        connection?.on(
            "OnInAppNotification",
            { notification: NotificationResponse? ->
            // On the main thread, the notification goes to AppWatcher (CODE_IN_APP_NOTIFICATION).
            notificationScope.launch {
                // Null payloads are dropped after the coroutine has already started.
                notification?.let { CaseDispatcher(this@NotificationHub, AppWatchMessage.CODE_IN_APP_NOTIFICATION).invoke(it) }
            }
        },
        NotificationResponse::class.java
        )
    }


}
