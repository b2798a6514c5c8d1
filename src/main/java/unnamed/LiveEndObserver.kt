/*
 * Handles SignalR service updates for a publisher activity: with a connected hub it ends the live
 * over the hub, shows loading and schedules a delayed callback, otherwise it calls requestEndLive.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Observer
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.flow.live.activity.LivePublisherActivity
import com.melnevex.garvato.models.data.signalr.SignalRServiceData

// Ends the live through the SignalR hub when it is connected, otherwise through requestEndLive
class LiveEndObserver(val activity: LivePublisherActivity, val liveId: Int) : Observer<SignalRServiceData> {
    override fun onChanged(t: SignalRServiceData) {
        val hub = t.serviceLocalBinder?.service?.hub
        if (hub != null && hub.isHubConnected) {
            activity.signalRLiveObserver?.let {
                // Detaches the activity's live observer from the application-wide LiveData before
                // the live is ended.
                GarvaToApplication.getInstance().getAppContext().signalRServiceLiveData.removeObserver(it)
            }
            val signalRLiveHub = hub.liveHub
            activity.lottieLoading.show(activity.supportFragmentManager, "end live")
            signalRLiveHub?.endLive(liveId)
            // The flag is set after endLive is sent, and the posted runnable runs on the main
            // thread once netBusyDelayMs has passed.
            activity.isWaitingForEnd = true
            Handler(Looper.getMainLooper()).postDelayed(
                CallbackRunnable(activity, liveId, 8),
                activity.netBusyDelayMs
            )
        } else {
            activity.requestEndLive(liveId)
        }
    }
}
