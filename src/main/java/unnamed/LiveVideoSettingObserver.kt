/*
 * Sends a live video setting once SignalR service data arrives, over the hub when it is connected
 * and otherwise through the user context's REST call.
 */
package unnamed

import androidx.lifecycle.Observer
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.flow.live.activity.LivePublisherActivity
import com.melnevex.garvato.flow.live.activity.RequestPostLiveVideoSettingObserver
import com.melnevex.garvato.models.data.signalr.SignalRServiceData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class LiveVideoSettingObserver(
    private val activity: LivePublisherActivity,
    private val liveId: Int,
    private val setting: String,
) : Observer<SignalRServiceData> {
    override fun onChanged(signalRServiceData: SignalRServiceData) {
        // A null binder, service or hub counts the same as a disconnected hub and takes the REST
        // path.
        val hub = signalRServiceData.serviceLocalBinder?.service?.hub
        if (hub != null && hub.isHubConnected) {
            // If set, the activity's message observer is detached from the app-wide SignalR
            // LiveData before the send.
            if (activity.signalRMessageObserver != null) {
                GarvaToApplication.getInstance().appContext.signalRServiceLiveData.removeObserver(
                    activity.signalRMessageObserver!!
                )
            }
            // With no liveHub the setting is silently not sent.
            hub.liveHub?.liveVideoSetting(liveId, setting)
        } else {
            // Hub not connected: fall back to the REST endpoint
            GarvaToApplication.getInstance()
                .appContext
                .getUserContext().postLiveVideoSetting(liveId, setting)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RequestPostLiveVideoSettingObserver(activity))
        }
    }
}
