/*
 * Holds the suspended state of an element-at lookup on a channel and resumes it. Index, count,
 * channel, iterator and label survive between suspensions, and invokeSuspend saves the outcome
 * before reentering elementAt with this object as its continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.channels.ChannelIterator
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.elementAt

class ElementAtContinuation protected constructor() : ContinuationImpl(null) {

  @JvmField
  var index: Int = 0

  @JvmField
  var count: Int = 0

  @JvmField
  var channel: ReceiveChannel<*>? = null

  @JvmField
  var iterator: ChannelIterator<*>? = null

  @JvmField
  var result: Any? = null

  @JvmField
  var label: Int = 0

  /**
   * Runs on each resume. It passes a null receiver and index 0, so any lookup state lives only in
   * the fields above.
   */
  public override fun invokeSuspend(result: Result<Any?>): Any? {
    this.result = result
    // Marks the call as a resumption of the suspended function
    this.label = this.label or Int.MIN_VALUE
    val elementAt: suspend ReceiveChannel<Any?>.(Int) -> Any? = ReceiveChannel<Any?>::elementAt
    // Calls the suspend function with this continuation passed explicitly
    @Suppress("UNCHECKED_CAST")
    return (elementAt as (ReceiveChannel<Any?>?, Int, Continuation<Any?>) -> Any?)(null, 0, this)
  }
}
