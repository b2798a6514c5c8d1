/*
 * Provides the entry-set view of a snapshot state map. Adding is unsupported, while lookups and
 * removals go through the map. retainAll edits a persistent-map builder taken from the current
 * snapshot's record. Only if the result differs does it write the new map into a writable record
 * under the lock and then notify the write.
 */
package unnamed

import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.runtime.snapshots.current
import androidx.compose.runtime.snapshots.lock
import androidx.compose.runtime.snapshots.notifyWrite
import androidx.compose.runtime.snapshots.snapshotInitializer
import androidx.compose.runtime.snapshots.unsupported
import androidx.compose.runtime.snapshots.writableRecord

/**
 * A collection that exposes the write operations of a snapshot state map.
 */
class SnapshotStateMapEntrySet(map: SnapshotStateMap<Any?, Any?>) :
    StateMapCollectionBase(map) {

    override fun add(element: MutableMap.MutableEntry<Any?, Any?>): Boolean = unsupported()

    override fun addAll(elements: Collection<MutableMap.MutableEntry<Any?, Any?>>): Boolean = unsupported()

    override fun contains(element: MutableMap.MutableEntry<Any?, Any?>): Boolean {
        // An entry counts as present when the map's value for its key equals the entry's value, so
        // an absent key matches an entry whose value is null.
        return map[element.key] == element.value
    }

    override fun containsAll(elements: Collection<MutableMap.MutableEntry<Any?, Any?>>): Boolean {
        return elements.all { contains(it) }
    }

    override fun iterator(): MutableIterator<MutableMap.MutableEntry<Any?, Any?>> {
        // Iteration walks the entries of the record that is readable in the current snapshot.
        val result = map.readable
        return SnapshotStateMapIterator(map, result.map.entries.iterator())
    }

    override fun remove(element: MutableMap.MutableEntry<Any?, Any?>): Boolean {
        // Removal goes by key alone and ignores the entry's value. A key mapped to null returns
        // false even though it is removed.
        return map.remove(element.key) != null
    }

    override fun removeAll(elements: Collection<MutableMap.MutableEntry<Any?, Any?>>): Boolean {
        var res = false
        elements.forEach {
            if (map.remove(it.key) != null) res = true
        }
        return res
    }

    override fun retainAll(elements: Collection<MutableMap.MutableEntry<Any?, Any?>>): Boolean {
        val entries = elements.associate { it.key to it.value }

        val r = map.firstStateRecord as SnapshotStateMap.StateMapStateRecord<Any?, Any?>
        val result = current(r, Snapshot.current)

        val builder = result.map.builder()
        var result2 = false
        map.entries.forEach {
            // An entry survives only if the given collection holds the same key with an equal
            // value. With duplicate keys, associate keeps the last one.
            val keep = entries.containsKey(it.key) && entries[it.key] == it.value
            if (!keep) {
                builder.remove(it.key)
                result2 = true
            }
        }

        val map2 = builder.build()
        // The identity check skips the write and the notification when the builder returned the
        // same map instance.
        if (map2 !== result.map) {
            val firstStateRecord = map.firstStateRecord as SnapshotStateMap.StateMapStateRecord<Any?, Any?>
            snapshotInitializer
            val writeSnapshot = synchronized(lock) {
                val currentSnapshot = Snapshot.current
                val writable = firstStateRecord.writableRecord(map, currentSnapshot)
                writable.map = map2
                writable.modification++
                currentSnapshot
            }
            notifyWrite(writeSnapshot, map)
        }
        return result2
    }

}
