package unnamed

import kotlinx.coroutines.debug.internal.ConcurrentWeakMap
import kotlinx.coroutines.debug.internal.ConcurrentWeakMapKt
import kotlinx.coroutines.debug.internal.HashedWeakRef
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import java.util.concurrent.atomic.AtomicReferenceArray
import kotlin.jvm.Volatile

/**
 * Open-addressing table keyed by weak references; probing steps downward from the hashed slot and
 * wraps from 0 to the last slot.
 */
class WeakKeyHashTable(@JvmField val map: ConcurrentWeakMap<Any, Any>, @JvmField val capacity: Int) {
    @Volatile
    private var load = 0
    /**
     * index() keeps the top bits of the multiplied hash; for capacity 16, numberOfLeadingZeros is
     * 27, so shift is 28 and indexes fall in 0..15.
     */
    @JvmField val shift = Integer.numberOfLeadingZeros(capacity) + 1
    /**
     * Reservations stop at two thirds full; capacity 16 gives threshold 10, so a probe always
     * reaches an empty key slot.
     */
    @JvmField val threshold = capacity * 2 / 3
    @JvmField val keys = AtomicReferenceArray<Any?>(capacity)
    @JvmField val values = AtomicReferenceArray<Any?>(capacity)
    /**
     * Returns the previous value, or ConcurrentWeakMapKt.a when the table is full or being copied,
     * which rehash takes as a reason to start over.
     */
    fun putValue(key: Any, value: Any?, ref: HashedWeakRef<Any>?): Any? {
        var ref: HashedWeakRef<Any>? = ref
        var counted = false
        var index = index(key.hashCode())
        while (true) {
            when (val curKey = keys[index] as HashedWeakRef<*>?) {
                null -> {
                    // key is not set yet
                    if (value == null) return null
                    // A slot is reserved at most once per call, even if the key CAS below loses
                    // and the loop comes back here.
                    if (!counted) {
                        // reserve a slot, unless the table is too full and has to be rehashed
                        while (true) {
                            val curLoad = sizeUpdater.get(this)
                            if (curLoad >= threshold) return ConcurrentWeakMapKt.a
                            if (sizeUpdater.compareAndSet(this, curLoad, curLoad + 1)) break
                        }
                        counted = true
                    }
                    // The weak reference is built once and reused on later passes.
                    if (ref == null) ref = HashedWeakRef(key, map.a)
                    // some other key may have been set: look at the slot again
                    if (!keys.compareAndSet(index, null, ref)) continue
                }
                else -> {
                    val curKeyValue = curKey.get()
                    if (key != curKeyValue) {
                        // the slot contains the other weak reference: move to the next position
                        if (curKeyValue == null) clearEntry(index)
                        index = prevIndex(index)
                        continue
                    }
                    if (counted) sizeUpdater.decrementAndGet(this) // if another thread inserted our key, undo our load increment
                }
            }
            /*
             * Here keys[index] is either our reference, or it was updated by
             * someone else to our reference.
             */
            while (true) {
                val prev = values[index]
                if (prev is MarkedValue) return ConcurrentWeakMapKt.a // cannot write, the table is being copied
                if (values.compareAndSet(index, prev, value)) {
                    // successfully updated
                    return prev
                }
            }
        }
    }

    /**
     * Copies the live entries into a new table whose capacity is four times the highest
     * power of two not above the map's size (at least four), marking every value of this table.
     */
    fun rehash(): WeakKeyHashTable {
        retry@ while (true) {
            val newTable = WeakKeyHashTable(
                map,
                java.lang.Integer.highestOneBit(map.size.coerceAtLeast(4)) * 4
            )
            // Every value is marked, even in empty or dead slots, so a writer that lost the race
            // sees the mark and never writes into this table.
            for (i in 0 until capacity) {
                @Suppress("UNCHECKED_CAST")
                val curKey = keys[i] as HashedWeakRef<Any>?
                val key = curKey?.get()
                if (curKey != null && key == null) clearEntry(i)
                var curValue: Any?
                var completed: Boolean
                do {
                    curValue = values[i]
                    // either old or new marked value
                    if (curValue is MarkedValue) {
                        curValue = curValue.value // discard mark
                        break
                    }
                    completed = values.compareAndSet(i, curValue, ConcurrentWeakMapKt.`_access$mark`(curValue))
                } while (!completed)
                // Empty slots and collected keys are not copied.
                if (key != null && curValue != null) {
                    // the new table filled up while copying: start over
                    if (newTable.putValue(key, curValue, curKey) == ConcurrentWeakMapKt.a) continue@retry
                }
            }
            return newTable
        }
    }

    /**
     * The size is decremented only by the thread whose CAS wins, so concurrent cleaners count a
     * slot once; a marked value is left to the copy.
     */
    fun clearEntry(index: Int) {
        while (true) {
            val prev = values[index]
                ?: return // return if was already cleaned
            if (prev is MarkedValue) return // return if was concurrently removed by a copy thread
            if (values.compareAndSet(index, prev, null)) {
                ConcurrentWeakMap.`_access$decrementSize`(map)
                return
            }
        }
    }

    private fun prevIndex(i: Int): Int = if (i == 0) capacity - 1 else i - 1
    private inline fun index(hash: Int): Int = (hash * -0x61c88647) ushr shift
    companion object {
        @JvmField
        val sizeUpdater: AtomicIntegerFieldUpdater<WeakKeyHashTable> =
            AtomicIntegerFieldUpdater.newUpdater(WeakKeyHashTable::class.java, "load")
    }
}
