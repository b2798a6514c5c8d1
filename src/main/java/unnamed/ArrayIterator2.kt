/*
 * Walks the array in index order through its standard iterator and rejects every removal.
 */
package unnamed

/**
 * Read-only iterator over an array.
 */
class ArrayIterator2(array: Array<out Any?>) : MutableIterator<Any?> {
    private val delegate = array.iterator()
    override fun hasNext(): Boolean = delegate.hasNext()
    override fun next(): Any? = delegate.next()
    override fun remove() {
        throw UnsupportedOperationException()
    }
}
