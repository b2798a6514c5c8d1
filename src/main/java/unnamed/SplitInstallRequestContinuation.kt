/*
 * Holds the suspended state of the requestInstall extension on SplitInstallManager. The manager,
 * moduleNames and languages fields are there to keep its arguments across a suspension, and result
 * and label record the resumed value and the step to continue from.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import com.google.android.play.core.ktx.requestInstall
import com.google.android.play.core.splitinstall.SplitInstallManager
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

public class SplitInstallRequestContinuation protected constructor() : ContinuationImpl(null) {
    public var result: Any? = null

    public var label: Int = 0

    public var splitInstallManager: SplitInstallManager? = null

    public var moduleNames: List<*>? = null

    public var languages: List<*>? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // The sign bit is added to the saved step, so a label of 0 becomes Integer.MIN_VALUE and a
        // label of 1 becomes Integer.MIN_VALUE + 1.
        this.label = label or Integer.MIN_VALUE
        // Re-enters requestInstall with this continuation so it resumes from the saved state.
        val install = SplitInstallManager::requestInstall as
            (SplitInstallManager?, List<String>?, List<String>?, Continuation<Any?>) -> Any?
        return install(null, null, null, this)
    }
}
