/*
 * Each resumption stores its result, sets the high bit of label, and re-enters execute with four
 * nulls and this continuation; the fields hold what execute keeps across suspensions.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.content.Context
import com.melnevex.garvato.flow.helpcenter.domain.SubmitIssuesReportUseCaseImpl
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Holds the suspended state of SubmitIssuesReportUseCaseImpl.execute and resumes it.
class SubmitIssuesReportContinuation(
    @JvmField val owner: SubmitIssuesReportUseCaseImpl,
    completion: Continuation<Any?>,
) : ContinuationImpl(completion) {
  @JvmField var useCase: SubmitIssuesReportUseCaseImpl? = null
  @JvmField var appContext: Context? = null
  @JvmField var text: String? = null
  @JvmField var callback: Function1<*, *>? = null
  @JvmField var source: Collection<*>? = null
  @JvmField var iterator: Iterator<*>? = null
  @JvmField var destination: Collection<*>? = null
  /**
   * result holds the whole Result passed in, not an unwrapped value.
   */
  @JvmField var result: Any? = null
  @JvmField var label = 0

  @Suppress("UNCHECKED_CAST")
  override fun invokeSuspend(result: Result<Any?>): Any? {
  this.result = result
  // Only the sign bit changes, so the lower bits of label are kept.
  label = label or Int.MIN_VALUE
  return (owner::execute as (Any?, Any?, Any?, Any?, Continuation<Any?>) -> Any?)(null, null, null, null, this)
  }
}
