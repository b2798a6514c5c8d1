/*
 * Holds the suspended state of the use case's execute call: result keeps the value it was resumed
 * with, and label keeps the step to continue from.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import com.melnevex.garvato.flow.live.domain.GetLiveSendPointStatusUseCase
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class LiveSendPointStatusContinuation(private val `receiver`: GetLiveSendPointStatusUseCase, completion: Continuation<Any?>?) :
    ContinuationImpl(completion) {
  public var result: Any? = null

  public var label: Int = 0

  override fun invokeSuspend(result: Result<Any?>): Any? {
    this.result = result.value
    // The sign bit is set while the step stays in the low bits, so a saved step of 2 becomes
    // Integer.MIN_VALUE + 2 and must be masked before it is read as a step.
    this.label = label or Integer.MIN_VALUE
    // Re-enters execute with this continuation so it resumes from the saved state.
    val execute = receiver::execute as (Int, Continuation<Any?>) -> Any?
    return execute(0, this)
  }
}
