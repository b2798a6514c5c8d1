/*
 * Each resumption stores its result, sets the high bit of label, and calls emit again with null
 * and this continuation, so emit can read its saved state back from these fields.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Holds the suspended state of EmittingCollector.emit and resumes it.
class FlowEmitContinuation2(
    @JvmField val owner: EmittingCollector,
    completion: Continuation<Any?>,
) : ContinuationImpl(completion) {
  @JvmField var collector: EmittingCollector? = null
  @JvmField var result: Any? = null
  @JvmField var label = 0

  @Suppress("UNCHECKED_CAST")
  override fun invokeSuspend(result: Result<Any?>): Any? {
    this.result = result
    // Only the sign bit is set here; the lower bits of label keep their value.
    label = label or Int.MIN_VALUE
    return (owner::emit as (Any?, Continuation<Any?>) -> Any?)(null, this)
  }
}
