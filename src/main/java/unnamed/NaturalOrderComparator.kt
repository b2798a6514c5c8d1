/*
 * Comparator that orders values by their own compareTo. Asking it for its reverse returns a
 * separate shared reversed comparator, and one shared instance is kept in NATURAL_ORDER.
 */
package unnamed

import java.util.Comparator

internal class NaturalOrderComparator : Comparator<Comparable<Any?>> {
    override fun compare(a: Comparable<Any?>, b: Comparable<Any?>): Int {
        return a.compareTo(b)
    }

    override fun reversed(): Comparator<Comparable<Any?>> {
        return ReversedComparableComparator
    }

    public companion object {
        @JvmField
        internal val NATURAL_ORDER: NaturalOrderComparator = NaturalOrderComparator()
    }
}
