package unnamed

import androidx.lifecycle.Observer
import com.melnevex.garvato.base.BaseActivity
import com.melnevex.garvato.base.BaseFragment
import com.melnevex.garvato.base.GarvatoActivity
import com.melnevex.garvato.base.GarvatoActivityV2
import com.melnevex.garvato.models.data.signalr.SignalRConnectionStatus
import com.melnevex.garvato.signalr.CenterHubData
import com.melnevex.garvato.signalr.SignalRStatus

/**
 * Watches the hub's connection status for a screen (HubConnectionObserver builds it; kind 1
 * GarvatoActivity, 2 GarvatoActivityV2, 4 BaseActivity, 5 BaseFragment). Once connected it stops
 * the connecting state, closes the screen's connecting dialog and hands the hub on.
 */
class HubConnectionListener(
    val kind: Int,
    val onConnecting: ((Boolean) -> Unit)?,
    val hub: CenterHubData?,
    val owner: Any,
    val onHubConnected: (CenterHubData) -> Unit
) : Observer<SignalRConnectionStatus> {

    override fun onChanged(value: SignalRConnectionStatus) {
        if (value.status != SignalRStatus.CONNECTED || hub == null) return
        onConnecting?.invoke(false)
        when (kind) {
            1 -> (owner as GarvatoActivity).closeProgressConnectSignalR()
            2 -> (owner as GarvatoActivityV2).closeProgressConnectSignalR()
            4 -> (owner as BaseActivity).closeProgressConnectSignalR()
            else -> (owner as BaseFragment).closeProgressConnectSignalR()
        }
        onHubConnected.invoke(hub)
        hub.signalRConnectionStatusLiveData.removeObserver(this)
    }
}
