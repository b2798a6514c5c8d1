/*
 * Acts as the success callback of Play Core tasks and feeds results into a flow's producer
 * channel. Mode 0 treats the result as app update info, and any other mode treats it as asset pack
 * states. For updates, availability decides whether a final result is offered and the channel is
 * closed, or whether the install-state listener passed as extra is registered and the channel is
 * left open. For asset packs, the state of each pack named by the flow but absent from the extra
 * set is offered.
 */
package unnamed

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.assetpacks.AssetPackStates
import com.google.android.play.core.install.InstallException
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.play.core.ktx.AppUpdateResult
import com.google.android.play.core.ktx.tryOffer
import com.google.android.play.core.tasks.OnSuccessListener
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.SendChannel

class PlayTaskSuccessListener(
    private val flow: Any,
    private val producerScope: ProducerScope<*>,
    private val extra: Any?,
    private val mode: Int
) : OnSuccessListener<Any?> {
    override fun onSuccess(result: Any?) {
        @Suppress("UNCHECKED_CAST")
        val channel = producerScope as SendChannel<Any?>
        when (mode) {
            0 -> {
                val info = result as AppUpdateInfo
                when (info.updateAvailability()) {
                    // Closing with a cause makes collection of the flow fail with that exception.
                    UpdateAvailability.UNKNOWN -> channel.close(InstallException(-2))
                    UpdateAvailability.UPDATE_NOT_AVAILABLE -> {
                        // The result is offered before closing, because a closed channel accepts
                        // nothing more.
                        channel.tryOffer(AppUpdateResult.NotAvailable)
                        channel.close()
                    }
                    UpdateAvailability.UPDATE_AVAILABLE,
                    UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS -> {
                        when (info.installStatus()) {
                            InstallStatus.DOWNLOADED -> {
                                channel.tryOffer(
                                    AppUpdateResult.Downloaded(
                                        (flow as AppUpdateInfoFlow).appUpdateManager
                                    )
                                )
                                channel.close()
                            }
                            else -> {
                                // The channel stays open here after the Available result is
                                // offered.
                                val appUpdateInfoFlow = flow as AppUpdateInfoFlow
                                appUpdateInfoFlow.appUpdateManager.registerListener(
                                    extra as InstallStateDisposableListener
                                )
                                channel.tryOffer(
                                    AppUpdateResult.Available(
                                        appUpdateInfoFlow.appUpdateManager,
                                        info
                                    )
                                )
                            }
                        }
                    }
                }
            }
            else -> {
                val states = result as AssetPackStates
                // Only packs that are not in the given set are reported
                val pendingPacks = (flow as PackStatesFlow).packNames.filter {
                    !(extra as Set<*>).contains(it)
                }
                for (packName in pendingPacks) {
                    val packStates = states.packStates()
                    // The non-null assertion throws if the reported states have no entry for a
                    // pending pack name.
                    channel.tryOffer(packStates[packName]!!)
                }
            }
        }
    }
}
