/*
 * Iterates a ShortArray as unsigned shorts, so -1 yields 65535. Calling next past the end throws
 * NoSuchElementException carrying the index.
 */
package unnamed

import java.util.NoSuchElementException

class ShortArrayIterator(private val array: ShortArray) : Iterator<UShort> {
    private var index = 0
    override fun hasNext() = index < array.size
    override fun next() = if (index < array.size) array[index++].toUShort() else throw NoSuchElementException("$index")
}
