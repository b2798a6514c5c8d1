/*
 * Iterates unsigned values from first to last by a signed step, yielding last as the final value.
 */
package unnamed

class ULongProgressionIterator(first: ULong, last: ULong, step: Long) : Iterator<ULong> {
    private val finalElement: ULong = last
    /**
     * An empty range such as first 5, last 3, step 1 starts with hasNext false.
     */
    private var hasNext: Boolean = if (step > 0) first <= last else first >= last
    private val step: ULong = step.toULong()
    private var next: ULong = if (hasNext) first else finalElement

    override fun hasNext(): Boolean = hasNext

    override fun next(): ULong {
        val value = next
        // Iteration ends only when next equals last exactly, so last must be reachable from first
        // by whole steps.
        if (value == finalElement) {
            if (!hasNext) throw kotlin.NoSuchElementException()
            hasNext = false
        } else {
            // A negative step becomes a large unsigned number and the sum wraps, e.g. 5 plus
            // (-2).toULong() gives 3.
            next += step
        }
        return value
    }
}
