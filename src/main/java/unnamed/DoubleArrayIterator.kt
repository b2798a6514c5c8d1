/*
 * Walks a double array by position, with index pointing at the next element to return.
 */
package unnamed

import java.util.NoSuchElementException

import kotlin.collections.DoubleIterator

/** An iterator over a sequence of values of type `Double`. */
internal class DoubleArrayIterator(public val array: DoubleArray) : DoubleIterator() {
    public var index = 0
        private set
    public override fun hasNext(): Boolean = index < array.size

    public override fun nextDouble(): Double {
        try {
            return this.array.get(index++);
        } catch (e: ArrayIndexOutOfBoundsException) {
            // Reading past the end undoes the increment, so index stays at the array size and
            // hasNext keeps returning false.
            index--;
            throw NoSuchElementException(e.message)
        }
    }
}
