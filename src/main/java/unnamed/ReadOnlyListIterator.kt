/*
 * Walks an AbstractList from front to back. It offers no removal, because it is a plain Iterator.
 */
package unnamed

import kotlin.collections.AbstractList

internal open class ReadOnlyListIterator<out T> constructor(private val base: AbstractList<T>) : Iterator<T> {

    private var index = 0

    /**
     * Size is read again on each call, so the list's current size bounds the walk.
     */
    override fun hasNext(): Boolean = index < base.size

    override fun next(): T {
        if (!hasNext()) throw NoSuchElementException()
        return base[index++]
    }
}
