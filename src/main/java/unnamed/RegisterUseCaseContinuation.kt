/*
 * Holds the suspended state of RegisterUseCaseImpl.buildRegisterResult so it can resume. This
 * state is the last result, a label for the resume point, and the saved token and register data.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import com.melnevex.garvato.flow.login.model.auth.ObTokenModel
import com.melnevex.garvato.flow.login.register.domain.RegisterUseCaseImpl
import com.melnevex.garvato.models.data.RegisterData
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation state machine for buildRegisterResult (suspend).
class RegisterUseCaseContinuation(
    val useCase: RegisterUseCaseImpl,
    uCont: Continuation<Any?>?,
) : ContinuationImpl(uCont) {
    var result: Any? = null
    var label: Int = 0
    var token: ObTokenModel? = null
    var registerData: RegisterData? = null

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Setting the sign bit marks the call as a resumption, so buildRegisterResult reuses this
        // object's saved state instead of starting over.
        label = label or Int.MIN_VALUE
        return useCase.buildRegisterResult(null, null, null, this)
    }
}
