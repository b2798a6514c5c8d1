/*
 * Publishes a chat-join error to the hub's join-event live data, wrapping the code, title and
 * message.
 */
package unnamed

import com.melnevex.garvato.models.data.signalr.EventExceptionData
import com.melnevex.garvato.signalr.ChatHub

import kotlinx.coroutines.CoroutineScope

class EventExceptionUpdater(private val hub: ChatHub, private val errorCode: Int?, private val errorTitle: String?, private val errorMessage: String?) {
    suspend fun invoke(scope: CoroutineScope) {
        // A null title or message is stored as an empty string, while a null code is passed on as
        // null.
        hub.onChatJoinEventLiveData.setValue(EventExceptionData(errorCode, errorTitle ?: "", errorMessage ?: ""))
    }
}
