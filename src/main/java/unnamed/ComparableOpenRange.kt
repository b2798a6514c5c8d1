/*
 * A half-open range over any comparable type, from start up to but not including endExclusive, in
 * which all empty ranges count as equal.
 */
package unnamed

import kotlin.ranges.OpenEndRange

class ComparableOpenRange<T : Comparable<T>>(override val start: T, override val endExclusive: T) : OpenEndRange<T> {
    override fun equals(other: Any?): Boolean {
        // Empty ranges such as 5..<5 and 9..<3 compare equal even though their bounds differ.
        return other is ComparableOpenRange<*> && ((isEmpty() && other.isEmpty()) || (start == other.start && endExclusive == other.endExclusive))
    }

    override fun hashCode(): Int {
        // Every empty range hashes to -1, which keeps hashCode consistent with equals.
        return if (isEmpty()) -1 else 31 * start.hashCode() + endExclusive.hashCode()
    }

    override fun toString(): String = "$start..<$endExclusive"
}
