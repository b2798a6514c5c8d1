/*
 * Iterates an IntArray and reinterprets each element's bits as a UInt, so -1 yields 4294967295.
 */
package unnamed

internal class UIntArrayIterator : Iterator<UInt> {

    private val array: IntArray

    private var index: Int

    public override fun hasNext(): Boolean = index < array.size

    public override fun next(): UInt {
        // Reading past the end throws NoSuchElementException with the index as its message.
        if (index >= array.size) throw NoSuchElementException(index.toString())
        return array[index++].toUInt()
    }

    public constructor(array: IntArray) {
        this.array = array
        this.index = 0
    }
}
