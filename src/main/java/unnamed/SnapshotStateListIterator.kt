/*
 * Walks and edits a SnapshotStateList while failing fast: it records the list's modification count
 * and throws ConcurrentModificationException when the list changed other than through this
 * iterator. Its add, remove and set re-read the count after editing.
 */
package unnamed

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateListKt
import java.util.ConcurrentModificationException

class SnapshotStateListIterator<T>(
    @JvmField val list: SnapshotStateList<T>,
    index: Int
) : MutableListIterator<T> {
    /**
     * The element at index is the one previous would return, so a start index of 0 stores -1;
     * nextIndex is index + 1 and previousIndex is index.
     */
    @JvmField var index = index - 1
    @JvmField var modification = list.modification
    override fun add(element: T) {
        checkForComodification()
        list.add(index + 1, element)
        index++
        modification = list.modification
    }

    override fun hasPrevious(): Boolean {
        return index >= 0
    }

    override fun hasNext(): Boolean {
        return index < list.size - 1
    }

    override fun next(): T {
        checkForComodification()
        val newIndex = index + 1
        SnapshotStateListKt.`_access$validateRange`(newIndex, list.size)
        val element = list[newIndex]
        index = newIndex
        return element
    }

    override fun nextIndex(): Int {
        return index + 1
    }

    override fun previous(): T {
        checkForComodification()
        SnapshotStateListKt.`_access$validateRange`(index, list.size)
        val element = list[index]
        index--
        return element
    }

    override fun previousIndex(): Int {
        return index
    }

    override fun remove() {
        checkForComodification()
        // Removes the element at the cursor and steps back, so next then returns the element that
        // followed it.
        list.removeAt(index)
        index--
        modification = list.modification
    }

    override fun set(element: T) {
        checkForComodification()
        list.set(index, element)
        modification = list.modification
    }

    fun checkForComodification() {
        if (list.modification != modification) throw ConcurrentModificationException()
    }
}
