/*
 * Inline wrapper that suspends while it asks the split install manager for the state of the
 * session with ID 0.
 */
package unnamed

import com.google.android.play.core.ktx.requestSessionState
import com.google.android.play.core.splitinstall.SplitInstallManager
import com.google.android.play.core.splitinstall.SplitInstallSessionState

suspend inline fun SplitInstallManager.requestSessionStateContinuation(): SplitInstallSessionState? =
    requestSessionState(0)
