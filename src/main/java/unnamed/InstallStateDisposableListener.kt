package unnamed

import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener

/**
 * An implementation of [InstallStateUpdatedListener] that forwards every update to a delegate
 * and then calls [disposeAction] with itself when the install status is 0, 5, 6 or 11.
 *
 * @param delegate the underlying InstallStateUpdatedListener to forward events to
 * @param disposeAction the callback invoked with this listener for those statuses
 */
class InstallStateDisposableListener(
    val delegate: InstallStateUpdatedListener,
    val disposeAction: (InstallStateDisposableListener) -> Unit
) : InstallStateUpdatedListener {
    override fun onStateUpdate(state: InstallState) {
        // Forward the state updates to the wrapped delegate
        delegate.onStateUpdate(state)
        val status = state.installStatus()
        // Other statuses keep the listener. Nothing guards against repeats, so disposeAction can
        // run once for each matching update.
        when (status) {
            0,
            11,
            5,
            6 -> disposeAction(this)
            else -> {}
        }
    }
}
