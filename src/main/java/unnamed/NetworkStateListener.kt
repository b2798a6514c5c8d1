/*
 * On each connectivity change, restarts the SignalR connection if needed or stops it when offline,
 * and then tells the activity.
 */
package unnamed

import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.base.GarvatoActivityV2

class NetworkStateListener(val activity: GarvatoActivityV2) : ((Boolean) -> Unit) {
    override fun invoke(hasConnection: Boolean) {
        if (hasConnection) GarvaToApplication.getInstance().appContext.restartSignalRIfNeed()
        else GarvaToApplication.getInstance().appContext.stopSignalR()

        activity.onNetworkChange(hasConnection)
    }
}
