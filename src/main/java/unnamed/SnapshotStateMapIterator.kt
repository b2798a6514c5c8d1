/*
 * Base for SnapshotStateMap iterators that read one entry ahead: advance moves the lookahead into
 * lastEntry, and remove deletes that entry after checking that the map's modification count is
 * unchanged.
 */
package unnamed

import androidx.compose.runtime.snapshots.SnapshotStateMap
import java.util.ConcurrentModificationException

internal abstract class SnapshotStateMapIterator<K: Any, V: Any>(
    private val map: SnapshotStateMap<K, V>,
    private val iterator: Iterator<MutableMap.MutableEntry<K, V>>
) {
    private var lastEntry: MutableMap.MutableEntry<K, V>? = null
    private var nextEntry: MutableMap.MutableEntry<K, V>? = null
    private var expectedModification = map.modification

    init {
        // Loads the first entry so hasNext is valid immediately.
        advance()
    }

    fun advance() {
        lastEntry = nextEntry
        nextEntry = if (iterator.hasNext()) iterator.next() else null
    }

    fun hasNext(): Boolean = nextEntry != null

    fun remove() {
        if (map.modification != expectedModification) {
            throw ConcurrentModificationException()
        }
        // Allowed once per advance, as lastEntry is cleared afterwards.
        val lastEntry = lastEntry ?: throw IllegalStateException()
        map.remove(lastEntry.key)
        this.lastEntry = null
        expectedModification = map.modification
    }
}
