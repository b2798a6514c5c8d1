package com.melnevex.garvato.signalr

import com.microsoft.signalr.HubConnection
import com.melnevex.garvato.models.response.NotificationResponse
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class NotificationHub(connection: HubConnection?) {

    companion object


    private val notificationScope = MainScope()


    /**
     * The handler is bound once in init and this class never removes it.
     */
    init {
        connection?.on(
            "OnInAppNotification",
            { notification: NotificationResponse? ->
            notificationScope.launch {  }
        },
        NotificationResponse::class.java
        )
    }


}
