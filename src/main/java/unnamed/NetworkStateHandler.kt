/*
 * Reacts to connectivity changes: when the network is lost it stops the application's SignalR
 * connection, and when it returns it calls restartSignalRIfNeed. Only after that is the activity
 * told the new state.
 */
package unnamed

import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.base.GarvatoActivity

class NetworkStateHandler(private val activity: GarvatoActivity) : Function1<kotlin.Boolean, Unit>
{
    override fun invoke(isConnected: kotlin.Boolean)
    {
        if (!isConnected) {
            GarvaToApplication.instance.appContext.stopSignalR()
        } else {
            GarvaToApplication.instance.appContext.restartSignalRIfNeed()
        }
        this.activity.onNetworkChange(isConnected)
    }
}
