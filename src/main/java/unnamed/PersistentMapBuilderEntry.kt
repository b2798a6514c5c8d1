/*
 * A mutable map entry handed out while iterating a persistent hash map builder. Its setValue
 * writes the new value back into the builder through the iterator that produced the entry.
 */
package unnamed

import kotlinx.collections.immutable.implementations.immutableMap.MapEntry
import kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBuilderEntriesIterator

class PersistentMapBuilderEntry<K, V>(
    private val parentIterator: PersistentHashMapBuilderEntriesIterator<K, V>,
    key: K,
    value: V
) : MapEntry<K, V>(key, value), MutableMap.MutableEntry<K, V> {

    /**
     * The inherited value is read-only, so this field holds the current value and the getter reads
     * it; a read after setValue therefore returns the new value.
     */
    private var _value: V = value

    override val value: V get() = _value

    // Writes the new value through to the builder being iterated.
    override fun setValue(newValue: V): V {
        val oldValue = this._value
        this._value = newValue
        // The local field changes first, so if the builder write throws, this entry already
        // reports the new value.
        parentIterator.setValue(key, newValue)
        return oldValue
    }
}
