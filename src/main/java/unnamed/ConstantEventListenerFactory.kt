/*
 * Returns one shared listener for every call, so events from all calls reach that instance.
 */
package unnamed

import okhttp3.Call
import okhttp3.EventListener

class ConstantEventListenerFactory(private val listener: EventListener) : EventListener.Factory {
    override fun create(call: Call): EventListener {
        return listener
    }
}
