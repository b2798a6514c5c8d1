/*
 * Holds the suspended state of a channel-to-collection copy and resumes it. The fields keep the
 * destination, channel, iterator and step label between suspensions, and invokeSuspend stores the
 * outcome before reentering toCollection with this object as its continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

import kotlinx.coroutines.channels.ChannelIterator
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.toCollection

class ChannelToCollectionContinuation protected constructor() : ContinuationImpl(null) {

  @JvmField
  var destination: MutableCollection<*>? = null

  @JvmField
  var channel: ReceiveChannel<*>? = null

  @JvmField
  var iterator: ChannelIterator<*>? = null

  @JvmField
  var result: Any? = null

  @JvmField
  var label: Int = 0

  /**
   * Runs on each resume. The receiver and destination it passes are null, so this object's fields
   * hold the only state it carries into the reentered call.
   */
  public override fun invokeSuspend(result: Result<Any?>): Any? {
    this.result = result
    // Marks the call as a resumption of the suspended function
    this.label = this.label or Int.MIN_VALUE
    val toCollection: suspend ReceiveChannel<Any?>.(MutableCollection<Any?>) -> MutableCollection<Any?> =
      ReceiveChannel<Any?>::toCollection
    // Calls the suspend function with this continuation passed explicitly
    @Suppress("UNCHECKED_CAST")
    return (toCollection as (ReceiveChannel<Any?>?, MutableCollection<Any?>?, Continuation<Any?>) -> Any?)(null, null, this)
  }
}
