/*
 * Watches SignalR connection status for a fragment. An ERROR status goes to the optional error
 * callback. A CONNECTED status reports false to the optional connection callback, hands the hub
 * data to the required callback, and then asks the fragment to remove its hub and service
 * observers.
 */
package unnamed

import androidx.lifecycle.Observer
import com.melnevex.garvato.base.GarvatoFragmentV2
import com.melnevex.garvato.models.data.signalr.SignalRConnectionStatus
import com.melnevex.garvato.signalr.CenterHubData
import com.melnevex.garvato.signalr.SignalRStatus

class SignalRStatusObserver(
    observeConnectionChange: Function1<Boolean, Unit>?,
    exitCallback: Function1<CenterHubData, Unit>,
    hubData: CenterHubData,
    fragment: GarvatoFragmentV2,
    observeError: Function1<Throwable?, Unit>?
) : Observer<SignalRConnectionStatus> {
    val centerHubData: CenterHubData
    val onConnectionChanged: Function1<Boolean, Unit>?
    val fragment: GarvatoFragmentV2
    val onHubConnected: Function1<CenterHubData, Unit>
    val onError: Function1<Throwable?, Unit>?

    init {
        onConnectionChanged = observeConnectionChange
        onHubConnected = exitCallback
        centerHubData = hubData
        this.fragment = fragment
        onError = observeError
    }

    override fun onChanged(it: SignalRConnectionStatus) {
        // Any status other than ERROR or CONNECTED is ignored.
        when (it.status) {
            SignalRStatus.ERROR -> {
                onError?.invoke(it.error)
            }
            SignalRStatus.CONNECTED -> {
                onConnectionChanged?.invoke(false)
                onHubConnected.invoke(centerHubData)
                // Observer removal comes after the callbacks, so the hub data reaches them before
                // the fragment detaches.
                fragment.removeHubConnectionObserver(centerHubData)
                fragment.removeSignalRServiceObserver()
            }
            else -> {
            }
        }
    }
}
