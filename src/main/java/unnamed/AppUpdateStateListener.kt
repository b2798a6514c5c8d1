/*
 * Turns install-state callbacks into values for a producer channel. A DOWNLOADED status becomes
 * Downloaded, carrying the manager's appUpdateManager. Every other status becomes InProgress,
 * wrapping the raw state.
 */
package unnamed

import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.InstallStatus.DOWNLOADED
import com.google.android.play.core.ktx.AppUpdateResult
import com.google.android.play.core.ktx.tryOffer

import kotlinx.coroutines.channels.ProducerScope

class AppUpdateStateListener(
    val appUpdateManager: AppUpdateInfoFlow,
    val producerScope: ProducerScope<AppUpdateResult>) : InstallStateUpdatedListener{

    override fun onStateUpdate(state: InstallState) {
        if (state.installStatus() == DOWNLOADED) {
            // tryOffer does not suspend, so this callback never blocks; a value the channel cannot
            // accept is not delivered.
            producerScope.tryOffer(AppUpdateResult.Downloaded(this.appUpdateManager.appUpdateManager))
        } else {
            producerScope.tryOffer(AppUpdateResult.InProgress(state))
        }
    }
}
