/*
 * Presents the values of a snapshot-backed map as a mutable collection. Lookups and single
 * removals go to the map, and adds are rejected. removeAll and retainAll copy the current record's
 * map into a builder and drop keys by value. When the built map is a new instance, they store it
 * in a writable record under the lock, raise its modification count and notify the snapshot
 * system.
 */
package unnamed

import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.runtime.snapshots.SnapshotStateMap.StateMapStateRecord
import androidx.compose.runtime.snapshots.current
import androidx.compose.runtime.snapshots.lock
import androidx.compose.runtime.snapshots.notifyWrite
import androidx.compose.runtime.snapshots.snapshotInitializer
import androidx.compose.runtime.snapshots.unsupported
import androidx.compose.runtime.snapshots.writableRecord

class SnapshotStateMapValues(map: SnapshotStateMap<Any?, Any?>) : StateMapCollectionBase(map) {

    override fun add(element: Any?): Boolean = unsupported()

    override fun addAll(elements: Collection<Any?>) = unsupported()

    override fun contains(element: Any?): Boolean = stateMap.containsValue(element)

    /**
     * An empty collection gives true, since all holds on no elements.
     */
    override fun containsAll(elements: Collection<Any?>): Boolean =
        elements.all { stateMap.containsValue(it) }

    override fun iterator(): Iterator<Any?> =
        SnapshotStateMapIterator2(stateMap, stateMap.readable.map.entries.iterator())

    override fun remove(element: Any?): Boolean = stateMap.removeValue(element)

    override fun removeAll(elements: Collection<Any?>): Boolean {
        // Values match by equality, so every key holding a listed value is dropped: {a=1, b=2,
        // c=1} with [1] loses a and c and returns true.
        val elementSet = elements.toSet()
        val record = current(stateMap.firstStateRecord as StateMapStateRecord<Any?, Any?>, Snapshot.current)
        val builder = record.map.builder()
        var removed = false
        // The loop reads the map's own entries while removals go to the builder, so iteration
        // never sees its own changes.
        for (entry in stateMap.entries) {
            if (elementSet.contains(entry.value)) {
                builder.remove(entry.key)
                removed = true
            }
        }
        val newMap = builder.build()
        // Only write a new record when the map actually changed
        if (newMap !== record.map) {
            val firstStateRecord = stateMap.firstStateRecord as StateMapStateRecord<Any?, Any?>
            var snapshot: Snapshot = snapshotInitializer
            synchronized(lock) {
                snapshot = Snapshot.current
                val writable = firstStateRecord.writableRecord(stateMap, snapshot)
                writable.map = newMap
                // The count rises by one per bulk write, however many keys were removed.
                writable.modification = writable.modification + 1
            }
            // Notification runs after the lock is released, using the snapshot captured inside it.
            notifyWrite(snapshot, stateMap)
        }
        return removed
    }

    override fun retainAll(elements: Collection<Any?>): Boolean {
        val elementSet = elements.toSet()
        val record = current(stateMap.firstStateRecord as StateMapStateRecord<Any?, Any?>, Snapshot.current)
        val builder = record.map.builder()
        var removed = false
        for (entry in stateMap.entries) {
            // The test is the inverse of removeAll: an empty collection drops every entry, while a
            // map whose values are all listed returns false and writes nothing.
            if (!elementSet.contains(entry.value)) {
                builder.remove(entry.key)
                removed = true
            }
        }
        val newMap = builder.build()
        // Only write a new record when the map actually changed
        if (newMap !== record.map) {
            val firstStateRecord = stateMap.firstStateRecord as StateMapStateRecord<Any?, Any?>
            var snapshot: Snapshot = snapshotInitializer
            synchronized(lock) {
                snapshot = Snapshot.current
                val writable = firstStateRecord.writableRecord(stateMap, snapshot)
                writable.map = newMap
                writable.modification = writable.modification + 1
            }
            notifyWrite(snapshot, stateMap)
        }
        return removed
    }
}
