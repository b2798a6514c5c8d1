/*
 * Sends each channel element on only if its selector key is new, so the first element per key
 * wins.
 */
package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel

suspend fun <E, K> ProducerScope<E>.distinctElements(
    channel: ReceiveChannel<E>,
    selector: suspend (E) -> K
) {
    val set = HashSet<K>()
    for (e in channel) {
        val key = selector(e)
        if (key !in set) {
            send(e)
            set.add(key)
        }
    }
}
