package unnamed

import com.google.android.play.core.appupdate.AppUpdateManager
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * Sends app update info and install state updates from [appUpdateManager]
 * until the channel is closed; the listener is removed on close.
 */
internal suspend fun ProducerScope<Any>.appUpdateInfoFlow(appUpdateManager: AppUpdateManager) {
    val listener = UpdateStateListener(
        { appUpdateManager.appUpdateInfo.addOnSuccessListener { info -> trySend(info) } },
        { trySend(it) }
    )

    appUpdateManager.appUpdateInfo
        .addOnSuccessListener {
            trySend(it)
            // Registered only after the first info is sent; on failure the channel closes and no
            // listener is added.
            appUpdateManager.registerListener(listener)
        }
        .addOnFailureListener { close(it) }

    // Keeps the producer suspended until close, then unregisters the listener.
    awaitClose { appUpdateManager.unregisterListener(listener) }
}
