/*
 * Reacts to a SignalR service state by first dismissing any loading dialog. If the hub is not
 * connected, it switches the scheme to the live tab with the bundle. If it is connected, it asks
 * the scheme for live schedule info.
 */
package unnamed

import android.os.Bundle
import com.melnevex.garvato.R
import com.melnevex.garvato.base.LottieFullScreenLoading
import com.melnevex.garvato.base.Scheme
import com.melnevex.garvato.models.data.signalr.SignalRServiceData
import kotlin.jvm.internal.Ref

class HubConnectionCheckAction(
    private val loadingDialogRef: Ref.ObjectRef<LottieFullScreenLoading?>,
    private val scheme: Scheme,
    private val bundle: Bundle,
    private val liveScheduleId: Int?,
) : (SignalRServiceData) -> Unit {
    override operator fun invoke(signalState: SignalRServiceData) {
        // The ref may hold null, and then nothing is dismissed.
        loadingDialogRef.element?.dismiss()

        // A null at any link from the binder to the hub counts as not connected.
        val isHubConnected =
            signalState
                .serviceLocalBinder
                ?.service
                ?.hub
                ?.isHubConnected ?: false

        if (!isHubConnected) {
            scheme.notifyTabChange(
                R.id.item_tab_live,
                R.string.tab_live_tag,
                bundle
            )
        } else {
            // The result consumer hands each value to DispatchingLambda3 built with kind 15.
            scheme.requestScheduleLiveInfo(
                liveScheduleId,
                io.reactivex.functions.Consumer { DispatchingLambda3(scheme, 15).invoke(it) }
            )
        }
    }
}
