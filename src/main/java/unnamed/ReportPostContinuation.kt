/*
 * A resumption point for ReportPostUseCaseImpl.execute that stores the result and sets the highest
 * bit of resumeFlags, then calls execute again with two null arguments and itself. The text field
 * is held here but not read by this class.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.melnevex.garvato.flow.report.domain.ReportPostUseCaseImpl
import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ReportPostContinuation(
    val useCase: ReportPostUseCaseImpl,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var text: String? = null
    var result: Result<Any?>? = null
    var resumeFlags: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        resumeFlags = resumeFlags or Int.MIN_VALUE
        return useCase.execute(null, null, this)
    }
}
