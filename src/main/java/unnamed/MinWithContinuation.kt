/*
 * Suspends until the channel closes, then returns its smallest element, or null if none arrived.
 */
package unnamed

import java.util.Comparator
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.minWith

object MinWithContinuation {
  suspend fun <Any> ReceiveChannel<Any>.minWithContinuation(comparator: Comparator<Any>): Any? = minWith(comparator)
}
