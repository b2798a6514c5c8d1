/*
 * Yields the map's keys: next takes the pending entry, advances the base iterator and returns the
 * key, throwing if none is pending.
 */
package unnamed

import androidx.compose.runtime.snapshots.SnapshotStateMap

internal class SnapshotStateMapKeyIterator(
        map: SnapshotStateMap<Any?, Any?>,
        iterator: Iterator<Map.Entry<Any?, Any?>>
) : SnapshotStateMapIterator<Any?, Any?>(map, iterator), MutableIterator<Any?> {

    override fun next(): Any? {
        val entry = nextEntry ?: throw IllegalStateException()
        advance()
        return entry.key
    }

}
