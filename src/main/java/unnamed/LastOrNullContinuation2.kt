/*
 * Suspends until the channel closes, then returns its last element, or null if it sent none.
 */
package unnamed

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.lastOrNull

suspend inline fun lastOrNullContinuation2(source: ReceiveChannel<Any?>): Any? = source.lastOrNull()
