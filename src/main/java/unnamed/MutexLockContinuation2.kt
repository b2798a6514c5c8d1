/*
 * Carries a suspended tryStart call through resumption: result and label record what it resumed
 * with and where, while the saved fields hold a guard, job, mutex and integer kept from before the
 * suspension.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Mutex

// Continuation that resumes the tryStart state machine, holding its saved locals
class MutexLockContinuation2(
    @JvmField val outer: SingleRunnerGuard,
    completion: Continuation<Any?>
) : ContinuationImpl(completion) {
    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    @JvmField
    var savedGuard: SingleRunnerGuard? = null

    @JvmField
    var savedJob: Job? = null

    @JvmField
    var savedMutex: Mutex? = null

    @JvmField
    var savedInt: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Sets the sign bit of label, leaving the low bits that hold the state untouched, before
        // re-entering tryStart with this object.
        label = label or Int.MIN_VALUE
        return outer.tryStart(0, null, this)
    }
}
