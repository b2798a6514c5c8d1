/*
 * Each resumption stores its result, sets the high bit of label, and re-enters execute with 0,
 * null and this continuation, from which execute reads its saved state.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.melnevex.garvato.flow.report.domain.ReportUserUseCaseImpl
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Holds the suspended state of ReportUserUseCaseImpl.execute and resumes it.
class ReportUserContinuation(
    @JvmField val owner: ReportUserUseCaseImpl,
    completion: Continuation<Any?>,
) : ContinuationImpl(completion) {
  @JvmField var result: Any? = null
  @JvmField var label = 0

  @Suppress("UNCHECKED_CAST")
  override fun invokeSuspend(result: Result<Any?>): Any? {
  this.result = result
  // Only the sign bit is set; the lower bits of label stay.
  label = label or Int.MIN_VALUE
  return (owner::execute as (Int, Any?, Continuation<Any?>) -> Any?)(0, null, this)
  }
}
