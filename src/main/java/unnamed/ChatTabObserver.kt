/*
 * Callback for the main chat tab whose behavior is fixed by the action code. Code 0 receives the
 * hub data and observes its SignalR connection status, with the fragment as lifecycle owner. Any
 * other code passes a chat send event to the fragment's inbox adapter.
 */
package unnamed

import com.melnevex.garvato.flow.chat.fragment.MainChatTabFragment
import com.melnevex.garvato.models.data.signalr.ChatOnSendEventData
import com.melnevex.garvato.signalr.CenterHubData
import kotlin.jvm.internal.Lambda

class ChatTabObserver(
    private val fragment: MainChatTabFragment,
    private val action: Int
) : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(input: Any?) {
        when (action) {
            0 -> {
                // Each branch casts its input, so a value of another type throws.
                val centerHubData = input as CenterHubData
                val signalRStatusLiveData = centerHubData.signalRConnectionStatusLiveData
                val je = MultiActionLambda3(13, fragment, centerHubData)
                val wrapper = ObserverFunctionAdapter(13, je)
                (signalRStatusLiveData).observe(fragment, wrapper)
            }

            else -> {
                val chatOnSendEventData = input as ChatOnSendEventData
                fragment.updateInboxAdapter(chatOnSendEventData)
            }
        }
    }
}
