package unnamed

import com.google.android.play.core.splitinstall.SplitInstallManager
import com.google.android.play.core.splitinstall.model.SplitInstallSessionState
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * Emits the session states of split installs into this producer's channel until the channel is
 * closed.
 */
@OptIn(ExperimentalCoroutinesApi::class)
private suspend fun ProducerScope<SplitInstallSessionState>.splitInstallStates(splitInstallManager: SplitInstallManager) {
    // Session IDs shared by the update listener and the initial query.
    val splitInstallStates = LinkedHashSet<Int>()
    val listener = SplitInstallStateListener(this, splitInstallStates)

    // Register the listener first...
    splitInstallManager.registerListener(listener)

    // ...then load the states of the current sessions.
    splitInstallManager.sessionStates
        .addOnSuccessListener(SplitInstallSuccessListener(this, splitInstallStates))
        .addOnFailureListener(MultiModeHandler(this, 2))

    // Suspend until the channel is closed.
    awaitClose(MultiTaskLambda(6, this, listener))
}
