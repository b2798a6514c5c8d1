/*
 * Iterates unsigned values from start toward end by step, finishing once end itself has been
 * returned.
 */
package unnamed

class UIntRangeIterator(start: UInt, private val end: UInt, step: Int) : Iterator<UInt> {
    private var hasNext: Boolean = if (step > 0) start <= end else start >= end
    /**
     * A negative step wraps on addition: -2 adds 4294967294u, which turns 5u into 3u.
     */
    private val step: UInt = step.toUInt()
    private var next: UInt = if (hasNext) start else end

    override fun hasNext(): Boolean = hasNext
    override fun next(): UInt {
        val value = next
        if (value == end) {
            if (!hasNext) throw NoSuchElementException()
            hasNext = false
        } else {
            next += step
        }
        return value
    }
}
