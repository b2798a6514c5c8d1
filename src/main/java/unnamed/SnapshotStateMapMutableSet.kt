/*
 * Exposes the keys of a SnapshotStateMap as a mutable set view. Lookups and removals go through
 * the map, so they follow its snapshot rules, and add and addAll are rejected through
 * unsupported(). retainAll edits the persistent map directly. It builds a copy without the keys
 * the argument lacks, then, only if that copy differs, stores it in a writable state record under
 * the snapshot lock and announces the write. The file-wide suppression lets the code reach the
 * runtime's internal snapshot helpers.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.runtime.snapshots.current
import androidx.compose.runtime.snapshots.lock
import androidx.compose.runtime.snapshots.notifyWrite
import androidx.compose.runtime.snapshots.unsupported
import androidx.compose.runtime.snapshots.writableRecord

class SnapshotStateMapMutableSet(
    map: SnapshotStateMap<Any, Any>,
) : SnapshotStateMapSetBase(map), MutableSet<Any> {
    override fun contains(element: Any): Boolean = map.containsKey(element)

    /**
     * Returns true for an empty collection, otherwise true only when every element is a key of the
     * map.
     */
    override fun containsAll(elements: Collection<Any>): Boolean =
        elements.isEmpty() || elements.all(map::containsKey)

    override fun iterator(): MutableIterator<Any> =
        SnapshotStateMapKeyIterator(map as SnapshotStateMap<Any?, Any?>, map.readable.map.entries.iterator()) as MutableIterator<Any>

    override fun add(element: Any): Boolean {
        unsupported()
    }

    override fun addAll(elements: Collection<Any>): Boolean {
        unsupported()
    }

    override fun remove(element: Any): Boolean = map.remove(element) != null

    /**
     * Each key is removed through the map as its own write. The result is true if at least one
     * removal found a key, so removeAll([x, y]) on {y} returns true.
     */
    override fun removeAll(elements: Collection<Any>): Boolean {
        var result = false
        elements.forEach {
            if (map.remove(it) != null) {
                result = true
            }
        }
        return result
    }

    override fun retainAll(elements: Collection<Any>): Boolean {
        // Copies the argument into a set so that each key check below is a hash lookup.
        val elements = elements.toSet()
        val record = current(
            map.firstStateRecord as SnapshotStateMap.StateMapStateRecord<Any, Any>,
            Snapshot.current
        )
        val builder = record.map.builder()
        var result = false
        // Removes keys from the builder, not from the map being iterated. For example, {a, b,
        // c}.retainAll([a]) drops b and c and returns true, while retainAll([a, b, c]) removes
        // nothing and returns false.
        for (entry in map.entries) {
            if (entry.key !in elements) {
                builder.remove(entry.key)
                result = true
            }
        }
        val newMap = builder.build()
        // Only write a new state record when the key set actually changed
        if (newMap !== record.map) {
            val firstStateRecord = map.firstStateRecord as SnapshotStateMap.StateMapStateRecord<Any, Any>
            val snapshot: Snapshot
            synchronized(lock) {
                snapshot = Snapshot.current
                val writable = firstStateRecord.writableRecord(map, snapshot)
                writable.map = newMap
                // Counts the change on the written record alongside the new map.
                writable.modification++
            }
            // Reports the write to the snapshot after the lock has been released.
            notifyWrite(snapshot, map)
        }
        return result
    }
}
