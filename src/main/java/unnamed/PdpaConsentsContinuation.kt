/*
 * Continuation that holds the resume value and state label while getPdpaConsents on the given
 * repository is suspended. Resuming it calls that function again with this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.melnevex.garvato.flow.pdpa.repository.PdpaRepositoryImpl
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.ContinuationImpl

class PdpaConsentsContinuation(
    @JvmField val repositoryImpl: PdpaRepositoryImpl,
    continuation: Continuation<Any?>,
) : ContinuationImpl(continuation) {
    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Setting the sign bit of label marks this call as a resumption rather than a fresh start.
        this.label = this.label or Int.MIN_VALUE
        // Re-enters getPdpaConsents with this continuation so it resumes where it suspended.
        val call: suspend () -> Any? = repositoryImpl::getPdpaConsents
        return call.startCoroutineUninterceptedOrReturn(this)
    }
}
