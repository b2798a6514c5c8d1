/*
 * Builds a mapper that passes non-null elements through and throws IllegalArgumentException naming
 * the channel on a null element.
 */
package unnamed

import kotlinx.coroutines.channels.ReceiveChannel

fun requireNonNullElement(channel: ReceiveChannel<*>): suspend (Any?) -> Any = { element ->
	element ?: throw IllegalArgumentException("null element found in $channel.")
}
