/*
 * Holds the fields a suspended loop over a channel needs in order to resume. invokeSuspend stores
 * the resumed value, ORs the sign bit into label while keeping its lower bits, and passes this
 * continuation back to e.b.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.channels.ChannelIterator
import kotlinx.coroutines.channels.ReceiveChannel

// Holds the state of a suspended loop over a channel
class ChannelConsumeContinuation protected constructor() : ContinuationImpl(null) {
	var transform: Function1<*, *>? = null
	var channel: ReceiveChannel<*>? = null
	var iterator: ChannelIterator<*>? = null
	var result: Any? = null
	var label: Int = 0

	public override fun invokeSuspend(result: Result<Any?>): Any? {
		this.result = result.value
		// Int.MIN_VALUE sets only the top bit, so the lower bits of label are left unchanged.
		this.label = this.label or Int.MIN_VALUE
		return kotlinx.coroutines.channels.e.b(null, null, this)
	}
}
