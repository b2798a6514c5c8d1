/*
 * A closed range over any Comparable type whose equality and hash treat all empty ranges as one
 * value.
 */
package unnamed

import kotlin.ranges.ClosedRange

class ComparableRange<T : Comparable<T>>(
    override val start: T,
    override val endInclusive: T
) : ClosedRange<T> {
    override fun equals(other: Any?): Boolean {
        if (other !is ComparableRange<*>) return false
        return (isEmpty() && other.isEmpty()) ||
             start == other.start &&
             endInclusive == other.endInclusive
    }

    override fun hashCode(): Int {
        return when {
            // A fixed hash for empty ranges agrees with equals, where for example 5..1 equals
            // 9..2.
            isEmpty() -> -1
            else -> 31 * start.hashCode() + endInclusive.hashCode()
        }
    }

    override fun toString(): String = "$start..$endInclusive"
}
