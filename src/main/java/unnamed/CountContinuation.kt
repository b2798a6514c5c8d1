/*
 * Saves the resumed result and re-enters Flow.count with this object as the continuation, so the
 * counting call can pick up the state kept in these fields.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.count

public class CountContinuation protected constructor() : ContinuationImpl(null) {
  public var count: Ref.IntRef? = null

  public var result: Any? = null

  public var label: Int = 0

  public override fun invokeSuspend(`$result`: Result<Any?>): Any? {
    this.result = `$result`
    // OR-ing in Integer.MIN_VALUE sets the sign bit of label and keeps all its other bits.
    this.label = label.or(Integer.MIN_VALUE)
    // Re-enters Flow.count with a null receiver and this continuation as its state holder
    val countFlow: suspend Flow<Any?>.() -> Int = Flow<Any?>::count
    @Suppress("UNCHECKED_CAST")
    return (countFlow as (Flow<Any?>?, Continuation<Any?>) -> Any?)(null, this)
  }
}
