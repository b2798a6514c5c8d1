@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.melnevex.garvato.flow.login.repository.LoginRepositoryImpl
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Holds resume state for authWithMelnevexByFacebook: result keeps the last resumed value and label
 * the current step.
 */
class AuthByFacebookContinuation(
    val repository: LoginRepositoryImpl,
    completion: Continuation<Any?>,
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0

    // Stores the raw result, marks the call as a resumption and re-enters the suspended function.
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // The raw value keeps a failure wrapped, so the resumed function receives it.
        this.result = result.value
        label = label or Int.MIN_VALUE
        return repository.authWithMelnevexByFacebook(null, this)
    }
}
