/*
 * Publishes a chat error on the hub's LiveData with setValue, so callers must run this on the main
 * thread.
 */
package unnamed

import com.melnevex.garvato.signalr.GarvatoSignalRExceptionModel
import com.melnevex.garvato.signalr.ChatHub

suspend fun chatErrorPostCoroutine(hub: ChatHub, model: GarvatoSignalRExceptionModel) {
    hub.onChatErrorEventLiveData.setValue(model)
}
