package unnamed

import com.google.android.play.core.splitinstall.SplitInstallSessionState
import com.google.android.play.core.splitinstall.SplitInstallStateUpdatedListener

/**
 * A simple implementation of [SplitInstallStateUpdatedListener] that dispatches state
 * updates to the provided handler functions. This can be used to decouple the logic
 * of reacting to various split install session states.
 */
class SplitInstallStateDispatcher(
    private val onUnknownOrFailed: (SplitInstallSessionState) -> Unit,
    private val onPending: (SplitInstallSessionState) -> Unit,
    private val onCanceled: (SplitInstallSessionState) -> Unit,
    private val onDownloading: (SplitInstallSessionState) -> Unit,
    private val onDownloaded: (SplitInstallSessionState) -> Unit,
    private val onInstalling: (SplitInstallSessionState) -> Unit,
    private val onInstalled: (SplitInstallSessionState) -> Unit,
    private val onRequiresConfirmation: (SplitInstallSessionState) -> Unit,
    private val onCanceling: (SplitInstallSessionState) -> Unit,
    private val onTerminal: (SplitInstallSessionState) -> Unit,
    private val onNonTerminal: (SplitInstallSessionState) -> Unit
) : SplitInstallStateUpdatedListener {

    /**
     * Each update reaches at most one status handler. After that it always reaches exactly one of
     * onTerminal or onNonTerminal.
     */
    override fun onStateUpdate(state: SplitInstallSessionState) {
        // Dispatch based on the status
        when (state.status()) {
            // Statuses 0 and 6 share one handler. Any status value not listed gets no status
            // handler, but it still gets the terminal check below.
            0,
            6 -> onUnknownOrFailed(state)
            1 -> onPending(state)
            2 -> onDownloading(state)
            3 -> onDownloaded(state)
            4 -> onInstalling(state)
            5 -> onInstalled(state)
            7 -> onCanceled(state)
            8 -> onRequiresConfirmation(state)
            9 -> onCanceling(state)
            else -> {}
        }
        // Dispatch to terminal or non-terminal handler based on hasTerminalStatus()
        if (state.hasTerminalStatus()) {
            onTerminal(state)
        } else {
            onNonTerminal(state)
        }
    }
}
