/*
 * Updates the SignalR status labels on the easter-egg screen from service data. When the service
 * is not connected, both labels read Disconnected in red. When it is connected, the service label
 * turns the given color, and if the binder chain reaches a hub, the server label is driven by
 * observing the hub's connection-status LiveData.
 */
package unnamed

import android.graphics.Color
import androidx.lifecycle.Observer
import com.melnevex.garvato.flow.leftdrawer.setting.EasterEggActivity
import com.melnevex.garvato.models.data.signalr.SignalRServiceData

class SignalRStatusLambda(private val activity: EasterEggActivity, private val color: Int): Function1<Any?, Unit> {
    override operator fun invoke(p1: Any?) {
        val signalRData = p1 as SignalRServiceData
        val isConnected:Boolean = signalRData.isSignalRServiceConnected
        // On disconnect, both labels are set directly rather than through the hub.
        if (!isConnected) {
            activity.signalrConfigBinding.txtSignalrBgServiceStatus.text = "Disconnected"
            activity.signalrConfigBinding.txtSignalrBgServiceStatus.setTextColor(Color.RED)
            activity.signalrConfigBinding.txtSignalrConnectionServerStatus.text = "Disconnected"
            activity.signalrConfigBinding.txtSignalrConnectionServerStatus.setTextColor(Color.RED)
        } else {
            // The server label is not touched here; it changes only when the observed status
            // LiveData emits.
            activity.signalrConfigBinding.txtSignalrBgServiceStatus.text = "Connected"
            activity.signalrConfigBinding.txtSignalrBgServiceStatus.setTextColor(color)
            val statusLiveData = signalRData.serviceLocalBinder?.service?.hub?.signalRConnectionStatusLiveData
            // A null anywhere from binder to hub skips observing, which leaves the server label
            // unchanged.
            if (statusLiveData != null) {
                val statusAction = LiveHubActionLambda(activity, color, 4)
                // Using the activity as lifecycle owner stops delivery once the activity is
                // destroyed.
                statusLiveData.observe(
            activity
          ,Observer { statusAction(it) }
        )
            }
        }
    }
}
