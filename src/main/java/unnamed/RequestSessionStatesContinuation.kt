package unnamed

import com.google.android.play.core.ktx.requestSessionStates
import com.google.android.play.core.splitinstall.SplitInstallManager

/**
 * Requests the current split install session states.
 */
public suspend fun requestSplitInstallSessionStates(splitInstallManager: SplitInstallManager) =
    splitInstallManager.requestSessionStates()
