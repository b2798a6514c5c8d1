@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.melnevex.garvato.flow.login.register.repository.RegisterRepositoryImpl
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Resumption frame for authWithMelnevexId; result holds the value the suspended call resumed with.
 */
class RegisterAuthContinuation(
    @JvmField val repository: RegisterRepositoryImpl,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    @JvmField var result: Any? = null
    @JvmField var label = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit tells authWithMelnevexId it is resuming with this frame, not starting a fresh
        // call.
        label = label or Int.MIN_VALUE
        return repository.authWithMelnevexId(null, this)
    }
}
