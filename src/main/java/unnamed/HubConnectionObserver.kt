/*
 * Bridges a screen's SignalR service data to the hub's connection status. Each new service value
 * is cast, according to variant, to one owner type, and the hub is read through the service
 * binder. While no connected hub exists, a full-screen loading dialog is shown and onConnecting is
 * told true. The observer then takes its previous status listener off that listener's hub and
 * registers a new HubConnectionListener on the current hub's status LiveData, storing it on the
 * owner too. That way only one listener from this observer stays attached at a time.
 */
package unnamed

import androidx.lifecycle.Observer
import com.melnevex.garvato.R
import com.melnevex.garvato.base.GarvatoActivity
import com.melnevex.garvato.base.GarvatoActivityV2
import com.melnevex.garvato.base.BaseActivity
import com.melnevex.garvato.base.BaseFragment
import com.melnevex.garvato.base.LottieFullScreenLoading
import com.melnevex.garvato.models.data.signalr.SignalRServiceData
import com.melnevex.garvato.signalr.CenterHubData

/**
 * Observes the SignalR service data of an activity or fragment. While the hub is not connected
 * it shows a loading dialog, then it registers a connection status observer on the hub.
 */
class HubConnectionObserver(
    val onConnecting: ((Boolean) -> Unit)?,
    val owner: Any?,
    val onHubConnected: (CenterHubData) -> Unit,
    val variant: Int
) : Observer<Any?> {

    // The status observer this observer registered last, removed when a new service value comes.
    // It is kept here rather than read back from the screen, whose other observers have their own.
    private var statusListener: HubConnectionListener? = null

    override fun onChanged(value: Any?) {
        // Stays null when the binder or its service is missing, and a null hub is then treated
        // like a disconnected one.
        var hub: CenterHubData? = null
        // Variant picks the owner type: 0 GarvatoActivity, 1 GarvatoActivityV2, 2 BaseActivity,
        // anything else BaseFragment. Any other owner type throws ClassCastException.
        when (variant) {
            0 -> {
                val activity = owner as GarvatoActivity
                val data = value as SignalRServiceData
                val serviceLocalBinder = data.serviceLocalBinder
                if (serviceLocalBinder != null) {
                    val service = serviceLocalBinder.service
                    if (service != null) {
                        hub = service.hub
                    }
                }
                // Without onConnecting the whole loading step is skipped, even for a disconnected
                // hub.
                if ((hub == null || !hub.isHubConnected) && onConnecting != null) {
                    val dialog = activity.loadingDialog
                    // A dialog that exists but is hidden is replaced by a new instance, and a
                    // visible one is left alone, so repeated values while disconnected do not
                    // stack dialogs.
                    if (dialog == null || !dialog.isVisible) {
                        val loading = LottieFullScreenLoading.newInstance(false)
                        activity.loadingDialog = loading
                        // A null newInstance result skips show, and setContent reads the field
                        // back, so it is skipped too.
                        loading?.show(activity.supportFragmentManager, "lottie_signal_r")
                        activity.loadingDialog?.setContent(activity.getString(R.string.signalr_connecting))
                    }
                    // Called on every disconnected value, even when the dialog was already
                    // visible.
                    onConnecting.invoke(true)
                }
                // Removes the listener from the hub it was created with, which can differ from the
                // new hub when the service was rebound.
                statusListener?.let { it.hub?.signalRConnectionStatusLiveData?.removeObserver(it) }
                // The first argument tells HubConnectionListener which owner it serves: 1 here, 2
                // for GarvatoActivityV2, 4 for BaseActivity and 5 for a fragment. The listener is
                // stored even when hub is null.
                activity.hubConnectionListener = HubConnectionListener(1, onConnecting, hub, activity, onHubConnected).also { statusListener = it }
                // The non-null assertion holds because the field was set just above, and observing
                // with the activity as lifecycle owner lets LiveData drop the observer when the
                // activity is destroyed.
                hub?.signalRConnectionStatusLiveData?.observe(activity, activity.hubConnectionListener!!)
            }
            1 -> {
                val activity = owner as GarvatoActivityV2
                val data = value as SignalRServiceData
                val serviceLocalBinder = data.serviceLocalBinder
                if (serviceLocalBinder != null) {
                    val service = serviceLocalBinder.service
                    if (service != null) {
                        hub = service.hub
                    }
                }
                if ((hub == null || !hub.isHubConnected) && onConnecting != null) {
                    val dialog = activity.loadingDialog
                    if (dialog == null || !dialog.isVisible) {
                        val loading = LottieFullScreenLoading.newInstance(false)
                        activity.loadingDialog = loading
                        loading?.show(activity.supportFragmentManager, "lottie_signal_r")
                        activity.loadingDialog?.setContent(activity.getString(R.string.signalr_connecting))
                    }
                    onConnecting.invoke(true)
                }
                statusListener?.let { it.hub?.signalRConnectionStatusLiveData?.removeObserver(it) }
                activity.hubConnectionListener = HubConnectionListener(2, onConnecting, hub, activity, onHubConnected).also { statusListener = it }
                hub?.signalRConnectionStatusLiveData?.observe(activity, activity.hubConnectionListener!!)
            }
            2 -> {
                val activity = owner as BaseActivity
                val data = value as SignalRServiceData
                val serviceLocalBinder = data.serviceLocalBinder
                if (serviceLocalBinder != null) {
                    val service = serviceLocalBinder.service
                    if (service != null) {
                        hub = service.hub
                    }
                }
                if ((hub == null || !hub.isHubConnected) && onConnecting != null) {
                    val dialog = activity.loadingDialog
                    if (dialog == null || !dialog.isVisible) {
                        val loading = LottieFullScreenLoading.newInstance(false)
                        activity.loadingDialog = loading
                        loading?.show(activity.supportFragmentManager, "lottie_signal_r")
                        activity.loadingDialog?.setContent(activity.getString(R.string.signalr_connecting))
                    }
                    onConnecting.invoke(true)
                }
                statusListener?.let { it.hub?.signalRConnectionStatusLiveData?.removeObserver(it) }
                // BaseActivity keeps its listener in sessionHelper rather than
                // hubConnectionListener.
                activity.sessionHelper = HubConnectionListener(4, onConnecting, hub, activity, onHubConnected).also { statusListener = it }
                hub?.signalRConnectionStatusLiveData?.observe(activity, activity.sessionHelper!!)
            }
            else -> {
                val fragment = owner as BaseFragment
                val data = value as SignalRServiceData
                // A fragment only reacts once the service itself is connected.
                if (data.isSignalRServiceConnected) {
                    val serviceLocalBinder = data.serviceLocalBinder
                    if (serviceLocalBinder != null) {
                        val service = serviceLocalBinder.service
                        if (service != null) {
                            hub = service.hub
                        }
                    }
                    if ((hub == null || !hub.isHubConnected) && onConnecting != null) {
                        val dialog = fragment.loadingDialog
                        if (dialog == null || !dialog.isVisible) {
                            val loading = LottieFullScreenLoading.newInstance(false)
                            fragment.loadingDialog = loading
                            // The dialog goes through childFragmentManager, so it belongs to the
                            // fragment rather than the hosting activity.
                            loading?.show(fragment.childFragmentManager, "lottie_signal_r")
                            fragment.loadingDialog?.setContent(fragment.getString(R.string.signalr_connecting))
                        }
                        onConnecting.invoke(true)
                    }
                    // A value whose service is not connected skips this block, so the previous
                    // listener stays registered until a connected value arrives.
                    statusListener?.let { it.hub?.signalRConnectionStatusLiveData?.removeObserver(it) }
                    fragment.sessionHelper = HubConnectionListener(5, onConnecting, hub, fragment, onHubConnected).also { statusListener = it }
                    hub?.signalRConnectionStatusLiveData?.observe(fragment, fragment.sessionHelper!!)
                }
            }
        }
    }
}
