/*
 * Walks a ShortArray from index 0 upward, returning one element per nextShort call.
 */
package unnamed

import java.util.NoSuchElementException

/**
 * An iterator over a sequence of values of type `Short`.
 */
public class ShortArrayIterator2(private val array: ShortArray) : ShortIterator() {
    private var index = 0
    public override fun hasNext(): Boolean = index < array.size
    public override fun nextShort(): Short {
        try {
            val result = array[index++]
            return result
        } catch (e: ArrayIndexOutOfBoundsException) {
            // Undo the increment so a read past the end leaves index at size: with size 2, index 2
            // becomes 3 and then 2 again. The exception is rethrown as NoSuchElementException.
            index--
            throw NoSuchElementException(e.message)
        }
    }
}
