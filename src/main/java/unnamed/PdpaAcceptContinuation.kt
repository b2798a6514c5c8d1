/*
 * Holds the suspended state of the repository's accept call. On resume it saves the result, sets
 * the sign bit of resumeState, and re-enters accept with itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.melnevex.garvato.flow.pdpa.repository.PdpaRepositoryImpl
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class PdpaAcceptContinuation(
    val repository: PdpaRepositoryImpl,
    completion: Continuation<Any?>
) : ContinuationImpl(completion) {
    var input: Any? = null
    var resumeState: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        input = result
        resumeState = resumeState or Int.MIN_VALUE
        return repository.accept(0, 0, this)
    }
}
