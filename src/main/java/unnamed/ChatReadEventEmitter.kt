/*
 * Suspending callable that pushes a fixed Int into the hub's chat-read LiveData.
 */
package unnamed

import com.melnevex.garvato.signalr.ChatHub

class ChatReadEventEmitter(
        private val hub: ChatHub,
        private val value: Int
) {
    suspend operator fun invoke() {
        hub.onChatOnReadEventLiveData.value = (value)
    }
}
