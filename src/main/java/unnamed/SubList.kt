/*
 * Exposes a fixed-size window over an AbstractList, checking the bounds once at construction and
 * offsetting each read by fromIndex.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import java.util.RandomAccess

// Read-only view of the range [fromIndex, toIndex) of another list
class SubList<out T>(
    private val list: AbstractList<T>,
    private val fromIndex: Int,
    toIndex: Int
) : AbstractList<T>(), RandomAccess {

    private val _size: Int

    init {
        // Rejects a range that falls outside the backing list or has fromIndex above toIndex.
        checkRangeIndexes(fromIndex, toIndex, list.size)
        // For example, fromIndex 2 and toIndex 5 give size 3, and get(0) reads list[2].
        _size = toIndex - fromIndex
    }

    override val size: Int
        get() = _size

    override fun get(index: Int): T {
        checkElementIndex(index, size)
        return list[fromIndex + index]
    }
}
