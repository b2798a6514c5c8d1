/*
 * A live view of the range from offset up to offset plus subSize inside a SnapshotStateList. Every
 * call adds offset to its index before touching the parent list. Most operations first compare the
 * parent's modification counter with expectedModification and throw
 * ConcurrentModificationException if the parent changed by any route other than this view. Each
 * write made through the view stores the new counter and adjusts subSize, so the view stays valid
 * after its own changes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.snapshots.SnapshotStateList
import java.util.ConcurrentModificationException
import kotlin.jvm.internal.Ref

class SnapshotSubList<T>(
    val parentList: SnapshotStateList<T>,
    val offset: Int,
    toIndex: Int,
) : MutableList<T> {
    /**
     * The counter is captured at creation, so the first parent change made outside this view
     * invalidates it.
     */
    var expectedModification: Int = parentList.modification
    /**
     * For example, offset 2 and toIndex 5 give size 3, covering parent indices 2, 3 and 4.
     */
    var subSize: Int = toIndex - offset

    override val size: Int
        get() = subSize

    fun checkModification() {
        if (parentList.modification != expectedModification) {
            throw ConcurrentModificationException()
        }
    }

    override fun add(element: T): Boolean {
        checkModification()
        // Appends at the end of this range (parent index offset plus subSize), not at the end of
        // the parent list.
        parentList.add(offset + subSize, element)
        subSize++
        expectedModification = parentList.modification
        return true
    }

    override fun addAll(index: Int, elements: Collection<T>): Boolean {
        checkModification()
        // The index is not range-checked here. For example, index 1 with offset 2 inserts at
        // parent index 3; size and the counter change only if the parent reports that something
        // was added.
        val result = parentList.addAll(index + offset, elements)
        if (result) {
            subSize += elements.size
            expectedModification = parentList.modification
        }
        return result
    }

    override fun addAll(elements: Collection<T>): Boolean {
        return addAll(size, elements)
    }

    override fun clear() {
        // An empty view returns at once and never checks the counter, so clearing a stale empty
        // view does not throw.
        if (subSize > 0) {
            checkModification()
            parentList.removeRange(offset, offset + subSize)
            subSize = 0
            expectedModification = parentList.modification
        }
    }

    override fun get(index: Int): T {
        checkModification()
        // Checking against subSize before adding offset stops an index from reaching parent
        // elements outside the range.
        validateRange(index, subSize)
        return parentList[index + offset]
    }

    override fun isEmpty(): Boolean = size == 0

    override fun iterator(): MutableIterator<T> = listIterator()

    override fun listIterator(): MutableListIterator<T> = listIterator(0)

    override fun listIterator(index: Int): MutableListIterator<T> {
        checkModification()
        val cursor = Ref.IntRef()
        // The cursor starts one before index, and next() advances it before reading. With
        // listIterator(0) the cursor is -1, so hasNext is true whenever subSize is above 0.
        cursor.element = index - 1
        // Reads by position through this sublist; changes go through the list itself.
        return object : MutableListIterator<T> {
            override fun hasNext(): Boolean = cursor.element < subSize - 1

            override fun hasPrevious(): Boolean = cursor.element >= 0

            override fun nextIndex(): Int = cursor.element + 1

            override fun previousIndex(): Int = cursor.element

            override fun next(): T {
                val nextIndex = cursor.element + 1
                validateRange(nextIndex, subSize)
                cursor.element = nextIndex
                // Reading through get repeats the counter check on every step, so a parent change
                // during iteration throws.
                return get(nextIndex)
            }

            override fun previous(): T {
                val previousIndex = cursor.element
                validateRange(previousIndex, subSize)
                cursor.element = previousIndex - 1
                return get(previousIndex)
            }

            override fun add(element: T) {
                throw UnsupportedOperationException()
            }

            override fun remove() {
                throw UnsupportedOperationException()
            }

            override fun set(element: T) {
                throw UnsupportedOperationException()
            }
        }
    }

    override fun removeAt(index: Int): T {
        checkModification()
        // No range check is done here, so only the parent list's own bounds limit the index.
        val removed = parentList.removeAt(index + offset)
        subSize--
        expectedModification = parentList.modification
        return removed
    }

    override fun retainAll(elements: Collection<T>): Boolean {
        checkModification()
        var modified = false
        // Walks backwards so that each removal shifts only positions that have already been
        // visited. For example, in a range [a, b, c] that retains {a}, c is removed and then b,
        // and a stays at offset.
        var i = offset + subSize - 1
        while (i >= offset) {
            if (!elements.contains(parentList[i])) {
                modified = true
                parentList.removeAt(i)
                subSize--
            }
            i--
        }
        if (modified) {
            expectedModification = parentList.modification
        }
        return modified
    }

    override fun set(index: Int, element: T): T {
        // Unlike the other writes, this one checks the index before checking the counter.
        validateRange(index, subSize)
        checkModification()
        val result = parentList.set(index + offset, element)
        expectedModification = parentList.modification
        return result
    }

    override fun subList(fromIndex: Int, toIndex: Int): MutableList<T> {
        // The bounds are relative to this view, and offsets add up: a view at offset 2 returns a
        // view at offset 3 that ends at 5 for subList(1, 3). The new view keeps its own counter,
        // so a write through either view makes the other one throw.
        require(fromIndex in 0..toIndex && toIndex <= subSize)
        checkModification()
        return SnapshotSubList(parentList, fromIndex + offset, toIndex + offset)
    }

    override fun containsAll(elements: Collection<T>): Boolean {
        // Each contains call scans the whole range, so the cost grows with both sizes.
        return elements.all { contains(it) }
    }

    override fun add(index: Int, element: T) {
        checkModification()
        parentList.add(offset + index, element)
        subSize++
        expectedModification = parentList.modification
    }

    override fun remove(element: T): Boolean {
        // Only the first matching occurrence is removed.
        val index = indexOf(element)
        return if (index >= 0) {
            removeAt(index)
            true
        } else {
            false
        }
    }

    override fun removeAll(elements: Collection<T>): Boolean {
        var modified = false
        // Each element of the given collection removes at most one match. For example, a range [a,
        // a] still holds one a after removeAll of [a].
        elements.forEach {
            if (remove(it)) {
                modified = true
            }
        }
        return modified
    }

    override fun contains(element: T): Boolean = indexOf(element) >= 0

    override fun indexOf(element: T): Int {
        checkModification()
        // The returned position is relative to the view, not to the parent list.
        for (i in offset until subSize + offset) {
            if (element == parentList[i]) {
                return i - offset
            }
        }
        return -1
    }

    override fun lastIndexOf(element: T): Int {
        checkModification()
        for (i in offset + subSize - 1 downTo offset) {
            if (element == parentList[i]) {
                return i - offset
            }
        }
        return -1
    }
}

/**
 * Accepts indices from 0 up to size minus 1 and reports both numbers when the index falls outside
 * that range.
 */
private fun validateRange(index: Int, size: Int) {
    if (index !in 0 until size) {
        throw IndexOutOfBoundsException("index: $index, size: $size")
    }
}
