/*
 * Runs when the hub connection closes: it clears the connecting flag, posts a DISCONNECTED status
 * for observers, and logs the cause.
 */
package unnamed

import com.microsoft.signalr.OnClosedCallback
import com.melnevex.garvato.models.data.signalr.SignalRConnectionStatus
import com.melnevex.garvato.signalr.CenterHubData
import com.melnevex.garvato.signalr.SignalRStatus
import com.melnevex.garvato.utils.AdLog

class HubConnectionClosedCallback(
        private val hub: CenterHubData
) : OnClosedCallback {
    override fun invoke(exception: Exception?) {
        exception?.printStackTrace()
        // The flag is cleared before the status is posted, so observers that react to the
        // disconnect see that no connection attempt is in progress.
        hub.isHubStillConnecting = false
        hub.signalRConnectionStatusLiveData.postValue(SignalRConnectionStatus("onDisconnected", SignalRStatus.DISCONNECTED))
        AdLog.e(hub.logTag, "connection.onClosed Message = ${exception?.message}")
    }
}
