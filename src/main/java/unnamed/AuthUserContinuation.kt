/*
 * Resumes the registration repository's authUser suspend function: each resume stores the
 * delivered result, sets the resumed flag on label, and re-enters authUser with this frame as its
 * continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.melnevex.garvato.flow.login.register.repository.RegisterRepositoryImpl
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class AuthUserContinuation(
    val repository: RegisterRepositoryImpl,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Marks the continuation as resumed before re-entering the suspend function.
        this.label = this.label or Int.MIN_VALUE
        // authUser gets null as its one argument and this frame as the continuation; the call
        // returns authUser's value or the suspension marker.
        return repository::authUser.startCoroutineUninterceptedOrReturn(null, this)
    }
}
