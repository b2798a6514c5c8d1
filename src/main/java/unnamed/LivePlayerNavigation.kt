/*
 * When the SignalR service data arrives, hides the loading view and opens the live player for the
 * room if the service's hub is connected. Otherwise it switches to the live tab with the given
 * bundle.
 */
package unnamed

import android.content.Intent
import android.os.Bundle

import com.melnevex.garvato.R
import com.melnevex.garvato.base.LottieFullScreenLoading
import com.melnevex.garvato.base.Scheme
import com.melnevex.garvato.flow.live.activity.LivePlayerActivity
import com.melnevex.garvato.models.data.signalr.SignalRServiceData

class LivePlayerNavigation(
    private val loading: LottieFullScreenLoading,
    private val scheme: Scheme,
    private val roomId: Int,
    private val bundle: Bundle?
) : (SignalRServiceData) -> Unit {

    override fun invoke(serviceData: SignalRServiceData) {
        loading.dismiss()
        val hub = serviceData.serviceLocalBinder?.service?.hub
        // A missing binder, service or hub counts as not connected.
        val connectedToHub = hub != null && hub.isHubConnected
        if (connectedToHub) {
            // A null context ends the call with no navigation, after the loading view has already
            // been dismissed.
            Intent(scheme.context ?: return, LivePlayerActivity::class.java).apply {
                putExtra("room_id", roomId)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }.also {
                scheme.context?.startActivity(it)
            }
        } else {
            scheme.notifyTabChange(
                R.id.item_tab_live,
                R.string.tab_live_tag,
                bundle
            )
        }
    }
}
