/*
 * Holds what a suspended fetchLoginDevices call needs to go on: result receives the value it
 * resumed with and label its position, and resuming hands this same object back to the repository.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.melnevex.garvato.flow.login.repository.LoginRepositoryImpl
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation that resumes the fetchLoginDevices state machine
class LoginDevicesContinuation(
    @JvmField val repository: LoginRepositoryImpl,
    completion: Continuation<Any?>
) : ContinuationImpl(completion) {
    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Sets the sign bit of label while the low bits keep the state number.
        label = label or Int.MIN_VALUE
        return repository.fetchLoginDevices(null, this)
    }
}
