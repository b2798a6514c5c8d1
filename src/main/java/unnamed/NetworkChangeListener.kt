/*
 * Reacts to connectivity changes by stopping SignalR when the connection is lost or restarting it
 * if needed on reconnection, and only then notifies the activity.
 */
package unnamed

import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.base.BaseActivity

class NetworkChangeListener(private val activity: BaseActivity) : (Boolean) -> Unit {
    override fun invoke(connected: Boolean) {
        if (!connected) {
            GarvaToApplication.instance.appContext.stopSignalR()
        } else {
            GarvaToApplication.instance.appContext.restartSignalRIfNeed()
        }
        activity.onNetworkChange(connected)
    }
}
