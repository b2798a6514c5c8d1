/*
 * Yields one value, then reports that it is exhausted; removal is not supported.
 */
package unnamed

/**
 * Iterator ที่คืนค่าเดียวแล้วสิ้นสุดทันที
 */
class SingleValueIterator(
    val value: Any?
) : MutableIterator<Any?> {
    var isPending: Boolean = true

    override fun hasNext(): Boolean = isPending

    override fun next(): Any? {
        // A second call throws NoSuchElementException, even when value is null.
        if (!isPending) throw NoSuchElementException()
        isPending = false
        return value
    }

    override fun remove() {
        throw UnsupportedOperationException()
    }
}
