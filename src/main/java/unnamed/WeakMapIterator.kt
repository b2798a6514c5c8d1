/*
 * Iterates the live entries of a weak-key hash table, yielding transform(key, value) for each slot
 * whose key is still reachable and whose value is set. The iterator looks one entry ahead:
 * construction and each next call advance to the following such slot, and an index at capacity
 * marks the end.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import java.util.NoSuchElementException

import kotlinx.coroutines.debug.internal.HashedWeakRef
import kotlinx.coroutines.debug.internal.noImpl

internal class WeakMapIterator(private val map: WeakKeyHashTable, private val transform: (key: Any, value: Any) -> Any?) : MutableIterator<Any?> {
    private lateinit var key: Any
    private lateinit var value: Any
    /**
     * Starts at -1 so the first advance checks slot 0.
     */
    private var index = -1;

    init {
        this.advance();
    }

    // Moves to the next slot whose key is still reachable and whose value is set.
    private fun advance() {
        while (true) {
            this.index++;
            if (this.index >= this.map.capacity) {
                return;
            }
            // Empty slots and collected keys are skipped; the key is kept strongly in a field, so
            // it cannot be collected between advance and next.
            val ref = this.map.keys.get(index) as HashedWeakRef<*>? ?: continue
            this.key = ref.get() ?: continue
            var nextValue = this.map.values.get(index);
            // A MarkedValue wrapper is unwrapped to its value; a null value skips the slot.
            if (nextValue is MarkedValue) {
                nextValue = nextValue.value;
            }

            if (nextValue != null) {
                this.value = nextValue
                return;
            }
        }
    }

    override fun hasNext(): Boolean {
        return this.index < this.map.capacity;
    }

    override fun next(): Any? {
        if (this.index >= this.map.capacity) throw NoSuchElementException()
        // The key and value found by the previous advance are read before advancing again, which
        // overwrites them.
        val key = this.key
        val value = this.value
        val next = this.transform(key, value)
        this.advance()
        return next
    }

    override fun remove() {
        noImpl();
    }
}
